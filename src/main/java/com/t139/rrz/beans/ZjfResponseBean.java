package com.t139.rrz.beans;

import java.util.List;

/**
 * The ways to earn points, in the order EarnCodeActivity lists them.
 */
public class ZjfResponseBean {
    /**
     * The field name must stay data to match the key. The list order is kept as received.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One way to earn points, as ZjfDialog shows it: a title and its explanation.
     */
    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
