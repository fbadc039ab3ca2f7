/*
 * Wraps the list of points changes found under integral_histroy; each entry is a nested bean
 * holding a description, time, amount and status.
 */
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

    /**
     * One points change; status 2 marks points spent, anything else points gained.
     */
    public static class IntegralHistroyBean {
        private String des;
        private String add_time;
        private String integral_value;
        /**
         * An int, so the spent or gained test needs no parsing, unlike the amount, which stays
         * text in integral_value.
         */
        private int status;

        public String getDes() {
            return des;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIntegral_value() {
            return integral_value;
        }

        public int getStatus() {
            return status;
        }
    }
}
