package com.t139.rrz.beans;

import java.util.List;

/**
 * The invited people, as two lists under data: t_sort by registration, m_sort by bonus.
 */
public class YQBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Both lists hold the same kind of entry and differ only in order: t_sort by registration,
     * m_sort by bonus.
     */
    public static class DataBean {
        private List<SortBean> t_sort;
        private List<SortBean> m_sort;

        public List<SortBean> getT_sort() {
            return t_sort;
        }

        public List<SortBean> getM_sort() {
            return m_sort;
        }

        /**
         * One invited person: bonus, head image, phone, registration time, level (1 or 2) and
         * jh, 0 while not activated.
         */
        public static class SortBean {
            /**
             * The bonus is text, so the order by bonus comes from m_sort as received.
             */
            private String fh;
            private String headimg;
            private String tel;
            private String regtime;
            private int level;
            /**
             * 0 while the invited person is not activated.
             */
            private int jh;

            public String getFh() {
                return fh;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getTel() {
                return tel;
            }

            public String getRegtime() {
                return regtime;
            }

            public int getLevel() {
                return level;
            }

            public int getJh() {
                return jh;
            }
        }
    }
}
