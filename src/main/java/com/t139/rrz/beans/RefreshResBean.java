package com.t139.rrz.beans;

/**
 * Answer with a status and the detail text a dialog shows.
 */
public class RefreshResBean extends BaseResponse {
    /**
     * The dialog's text, kept apart from the inherited msg field.
     */
    private String detail;

    public String getDetail() {
        return detail;
    }
}
