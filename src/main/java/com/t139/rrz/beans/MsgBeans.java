package com.t139.rrz.beans;

import java.util.List;

/**
 * A user's message thread under the key msg.
 */
public class MsgBeans {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    /**
     * One line of the thread; hid 0 marks the user's own lines, any other value the service's.
     */
    public static class MsgBean {
        /**
         * 0 marks the user's own lines. The setters let a line be built in the app as well as
         * parsed.
         */
        private int hid;
        private String msg;

        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
