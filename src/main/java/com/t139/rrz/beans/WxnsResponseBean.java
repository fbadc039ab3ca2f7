/*
 * Extends BaseResponse with an int today_good_id and two lists, yestoday_good and good_info_arr,
 * that share the GoodInfoArrBean element type. Each element mixes loaded data (ids, title, times,
 * image URL, value strings, ispay) with an isSelected flag that setSelected can change afterwards,
 * so one element carries selection state for whatever list shows it.
 */
package com.t139.rrz.beans;

import java.util.List;

public class WxnsResponseBean extends BaseResponse {

    /**
     * Held as a primitive int, the same type as GoodInfoArrBean.id; it reads 0 when never set.
     */
    private int today_good_id;
    private List<GoodInfoArrBean> yestoday_good;
    private List<GoodInfoArrBean> good_info_arr;

    public int getToday_good_id() {
        return today_good_id;
    }

    public void setToday_good_id(int today_good_id) {
        this.today_good_id = today_good_id;
    }

    public List<GoodInfoArrBean> getYestoday_good() {
        return yestoday_good;
    }

    public void setYestoday_good(List<GoodInfoArrBean> yestoday_good) {
        this.yestoday_good = yestoday_good;
    }

    public List<GoodInfoArrBean> getGood_info_arr() {
        return good_info_arr;
    }

    public void setGood_info_arr(List<GoodInfoArrBean> good_info_arr) {
        this.good_info_arr = good_info_arr;
    }

    public static class GoodInfoArrBean {

        private int id;
        private String title;
        private String add_time;
        private String site_id;
        private String img_url;
        private String good_pro;
        private String jf_income_value;
        /**
         * The accessors are named isSelected and setSelected, so bean tools see a property called
         * selected rather than isSelected; it defaults to false.
         */
        private boolean isSelected;

        /**
         * gift_record_id is a String, while id and ispay are primitive ints that read 0 when
         * unset.
         */
        private String gift_record_id;
        private int ispay;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getGood_pro() {
            return good_pro;
        }

        public void setGood_pro(String good_pro) {
            this.good_pro = good_pro;
        }

        public String getJf_income_value() {
            return jf_income_value;
        }

        public void setJf_income_value(String jf_income_value) {
            this.jf_income_value = jf_income_value;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getGift_record_id() {
            return gift_record_id;
        }

        public void setGift_record_id(String gift_record_id) {
            this.gift_record_id = gift_record_id;
        }

        public int getIspay() {
            return ispay;
        }

        public void setIspay(int ispay) {
            this.ispay = ispay;
        }
    }
}
