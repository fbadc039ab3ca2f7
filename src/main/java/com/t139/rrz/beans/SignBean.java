package com.t139.rrz.beans;

import java.util.List;
import java.util.Objects;

/**
 * A month's sign-in days and the current streak.
 */
public class SignBean {
    private List<SignDateBean> signDate;
    /**
     * The streak arrives as text, not as a number.
     */
    private String signdays;

    public List<SignDateBean> getSignDate() {
        return signDate;
    }

    public String getSigndays() {
        return signdays;
    }

    /**
     * One signed day in yyyy-MM-dd form; two beans are equal when their ymd is.
     */
    public static class SignDateBean {
        /**
         * equals and hashCode use ymd alone, so collection lookups such as contains match a bean
         * that holds just the date.
         */
        private String ymd;

        public String getYmd() {
            return ymd;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SignDateBean && Objects.equals(ymd, ((SignDateBean) o).ymd);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(ymd);
        }
    }
}
