/*
 * Serializable value pairing a cata string with a cid string, plus mutable orderId, selected and
 * ismy state that callers set after construction. The constructor fills only cata and cid, and
 * toString reports cata, cid and ismy but leaves out orderId and selected.
 */
package com.t139.rrz.beans;

import java.io.Serializable;

public class ClassifiedBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cata;
    private String cid;
    /**
     * orderId and selected are public as well as exposed by accessors, so callers can write them
     * directly; orderId stays null and selected false until set.
     */
    public Integer orderId;
    public boolean selected;
    private String ismy;

    public ClassifiedBean(String cata, String cid) {
        this.cata = cata;
        this.cid = cid;
    }

    @Override
    public String toString() {
        return "ClassifiedBean [cata=" + cata + ", cid=" + cid + ",ismy=" + ismy + "]";
    }

    public String getCata() {
        return cata;
    }

    public void setCata(String cata) {
        this.cata = cata;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getIsmy() {
        return ismy;
    }

    public void setIsmy(String ismy) {
        this.ismy = ismy;
    }

}
