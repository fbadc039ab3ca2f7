package com.t139.rrz.beans;

/**
 * One earnings record.
 */
public class EarnRecordBean {
    private String title;
    private String money;
    private String readtime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getReadtime() {
        return readtime;
    }

    public void setReadtime(String readtime) {
        this.readtime = readtime;
    }
}
