/*
 * Carries one article's id, title, picture, link, fee and time as text; every field but news_time
 * has a setter, so code can build or edit an article.
 */
package com.t139.rrz.beans;

import java.io.Serializable;

/**
 * One article; Serializable, so it can travel in an Intent.
 */
public class NewsBean implements Serializable {
    /**
     * Fixed at 1L so a serialized bean still reads back after compatible field changes; changing
     * it makes beans written earlier unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String title;
    private String pic;
    private String linkUrl;
    private String fee;
    private String news_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getNews_time() {
        return news_time;
    }
}
