package com.t139.rrz.beans;

import java.util.List;

/**
 * The user's points history.
 */
public class JFListResponseBean {
    private List<IntegralHistroyBean> integral_histroy;

    public List<IntegralHistroyBean> getIntegral_histroy() {
        return integral_histroy;
    }

    public void setIntegral_histroy(List<IntegralHistroyBean> integral_histroy) {
        this.integral_histroy = integral_histroy;
    }

    /**
     * One points change; status 2 marks points spent, anything else points gained.
     */
    public static class IntegralHistroyBean {
        private String des;
        private String add_time;
        private String integral_value;
        private int status;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIntegral_value() {
            return integral_value;
        }

        public void setIntegral_value(String integral_value) {
            this.integral_value = integral_value;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
