package com.t139.rrz.beans;

/**
 * The notice shown over an article: its text in msg and the page it links to.
 */
public class NewsNoticeBean extends BaseResponse {
    /**
     * The page the notice opens. The notice text itself is the inherited msg.
     */
    private String link;

    public String getLink() {
        return link;
    }
}
