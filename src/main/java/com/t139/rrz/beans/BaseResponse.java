package com.t139.rrz.beans;

/**
 * Common answer of the backend: status is "ok" on success, msg carries the text to show.
 */
public class BaseResponse {
    /**
     * There are no setters, so these fields are only filled by parsing the JSON answer.
     */
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
