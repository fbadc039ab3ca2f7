package com.t139.rrz.beans;

import java.util.List;

/**
 * A month's sign-in days and the current streak.
 */
public class SignBean {
    private List<SignDateBean> signDate;
    private String signdays;

    public List<SignDateBean> getSignDate() {
        return signDate;
    }

    public void setSignDate(List<SignDateBean> signDate) {
        this.signDate = signDate;
    }

    public String getSigndays() {
        return signdays;
    }

    public void setSigndays(String signdays) {
        this.signdays = signdays;
    }

    /**
     * One signed day in yyyy-MM-dd form; two beans are equal when their ymd is.
     */
    public static class SignDateBean {
        private String ymd;

        public String getYmd() {
            return ymd;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SignDateBean)) {
                return false;
            }
            SignDateBean other = (SignDateBean) o;
            return ymd == null ? other.ymd == null : ymd.equals(other.ymd);
        }

        @Override
        public int hashCode() {
            return ymd == null ? 0 : ymd.hashCode();
        }
    }
}
