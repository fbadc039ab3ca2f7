package com.t139.rrz.beans;

/**
 * One redeemable offer in detail, under the key duihlist.
 */
public class ChangeCodeResponseBean {
    /**
     * This is the same type as a list entry, but in this answer add_time is filled as well.
     */
    private MyCodeResponseBean.IntegralHdBean duihlist;

    public MyCodeResponseBean.IntegralHdBean getDuihlist() {
        return duihlist;
    }
}
