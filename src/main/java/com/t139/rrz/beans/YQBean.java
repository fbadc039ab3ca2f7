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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<SortBean> t_sort;
        private List<SortBean> m_sort;

        public List<SortBean> getT_sort() {
            return t_sort;
        }

        public void setT_sort(List<SortBean> t_sort) {
            this.t_sort = t_sort;
        }

        public List<SortBean> getM_sort() {
            return m_sort;
        }

        public void setM_sort(List<SortBean> m_sort) {
            this.m_sort = m_sort;
        }

        /**
         * One invited person: bonus, head image, phone, registration time, level (1 or 2) and
         * jh, 0 while not activated.
         */
        public static class SortBean {
            private String fh;
            private String headimg;
            private String tel;
            private String regtime;
            private int level;
            private int jh;

            public String getFh() {
                return fh;
            }

            public void setFh(String fh) {
                this.fh = fh;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getRegtime() {
                return regtime;
            }

            public void setRegtime(String regtime) {
                this.regtime = regtime;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getJh() {
                return jh;
            }

            public void setJh(int jh) {
                this.jh = jh;
            }
        }
    }
}
