package com.t139.rrz.beans;

import java.util.List;

/**
 * The user's points left and the redeemable offers.
 */
public class MyCodeResponseBean {
    /**
     * The points left are text, as is each offer's integral_value. Both must be parsed before they
     * can be compared.
     */
    private String integral_left;
    /**
     * The field names must match the JSON keys integral_left and integral_hd.
     */
    private List<IntegralHdBean> integral_hd;

    public String getIntegral_left() {
        return integral_left;
    }

    /**
     * integral_left is the only writable field here. The offers list can only be read.
     */
    public void setIntegral_left(String integral_left) {
        this.integral_left = integral_left;
    }

    public List<IntegralHdBean> getIntegral_hd() {
        return integral_hd;
    }

    /**
     * One redeemable offer; integral_value is its price in points, kept as text. The detail
     * (ChangeCodeResponseBean) adds add_time.
     */
    public static class IntegralHdBean {
        private String id;
        private String title;
        private String content;
        private String img_url;
        private String integral_value;
        private String add_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getIntegral_value() {
            return integral_value;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
