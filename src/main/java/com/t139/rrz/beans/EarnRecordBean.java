/*
 * Keeps title, amount and read time as text, each exposed through a getter and no setter.
 */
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

    public String getMoney() {
        return money;
    }

    public String getReadtime() {
        return readtime;
    }
}
