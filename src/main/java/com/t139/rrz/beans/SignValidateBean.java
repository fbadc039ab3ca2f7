package com.t139.rrz.beans;

/**
 * Answer carrying a numeric code with msg; BaseRequestCallBack reads code 111 and 112 as an
 * expired session.
 */
public class SignValidateBean extends BaseResponse {
    /**
     * Numeric, unlike status. 111 and 112 are read as an expired session.
     */
    private int code;

    public int getCode() {
        return code;
    }
}
