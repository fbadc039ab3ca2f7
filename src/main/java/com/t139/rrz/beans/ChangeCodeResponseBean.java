package com.t139.rrz.beans;

/**
 * One redeemable offer in detail, under the key duihlist.
 */
public class ChangeCodeResponseBean {
    private DuihlistBean duihlist;

    public DuihlistBean getDuihlist() {
        return duihlist;
    }

    public void setDuihlist(DuihlistBean duihlist) {
        this.duihlist = duihlist;
    }

    /**
     * The offer: HTML content, image, price in points (text) and time.
     */
    public static class DuihlistBean {
        private String content;
        private String img_url;
        private String integral_value;
        private String add_time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getIntegral_value() {
            return integral_value;
        }

        public void setIntegral_value(String integral_value) {
            this.integral_value = integral_value;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
