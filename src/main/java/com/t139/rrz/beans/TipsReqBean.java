package com.t139.rrz.beans;

/**
 * Answer with the share tips text.
 */
public class TipsReqBean extends BaseResponse {
    /**
     * The tips text, kept apart from the inherited msg field.
     */
    private String tips;

    public String getTips() {
        return tips;
    }
}
