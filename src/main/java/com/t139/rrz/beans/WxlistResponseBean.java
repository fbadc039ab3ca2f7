/*
 * Extends BaseResponse with two independent lists. result holds ResultBean news entries with an
 * id, file, title, time, an issh flag and a title URL, and web_info holds WebInfoBean title, image
 * and link triples. The two lists are set and read separately, and nothing here ties an entry in
 * one to an entry in the other.
 */
package com.t139.rrz.beans;

import java.util.List;

public class WxlistResponseBean extends BaseResponse {

    private List<ResultBean> result;
    private List<WebInfoBean> web_info;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public List<WebInfoBean> getWeb_info() {
        return web_info;
    }

    public void setWeb_info(List<WebInfoBean> web_info) {
        this.web_info = web_info;
    }

    /**
     * Static nested so entries can be built without an outer response object; every field except
     * issh is a String.
     */
    public static class ResultBean {
        private String news_id;
        private String news_file;
        private String news_title;
        private String addtime;
        /**
         * issh is a primitive int, so an entry whose value was never set reads as 0.
         */
        private int issh;
        private String title_url;

        public String getNews_id() {
            return news_id;
        }

        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        public String getNews_file() {
            return news_file;
        }

        public void setNews_file(String news_file) {
            this.news_file = news_file;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getIssh() {
            return issh;
        }

        public void setIssh(int issh) {
            this.issh = issh;
        }

        public String getTitle_url() {
            return title_url;
        }

        public void setTitle_url(String title_url) {
            this.title_url = title_url;
        }
    }

    /**
     * Each WebInfoBean carries only display text and two URL strings, with no link back to a
     * ResultBean.
     */
    public static class WebInfoBean {
        private String title;
        private String img_url;
        private String link_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}
