/*
 * Holds one earnings response as float amounts and a status string; IncomeFragment's setView reads
 * shengyu, todayMoney, frtodayMoney, yesMoney, fryesMoney and all_integration into its views.
 */
package com.t139.rrz.beans;

public class EarningsBean {
    /**
     * Shown in the fragment's balance view and passed as the money extra when a withdrawal screen
     * opens.
     */
    private float shengyu;
    private String status;
    /**
     * todayMoney and frtodayMoney feed the today harvest and today dividend views, and yesMoney
     * and fryesMoney feed the yesterday pair.
     */
    private float todayMoney;
    private float yesMoney;
    private float frtodayMoney;
    private float fryesMoney;
    /**
     * The integration values are floats, so all_integration renders with a decimal, e.g. 120 shows
     * as 120.0.
     */
    private float today_integration;
    private float yesterday_integration;
    private float all_integration;

    public float getShengyu() {
        return shengyu;
    }

    public void setShengyu(float shengyu) {
        this.shengyu = shengyu;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(float todayMoney) {
        this.todayMoney = todayMoney;
    }

    public float getYesMoney() {
        return yesMoney;
    }

    public void setYesMoney(float yesMoney) {
        this.yesMoney = yesMoney;
    }

    public float getFrtodayMoney() {
        return frtodayMoney;
    }

    public void setFrtodayMoney(float frtodayMoney) {
        this.frtodayMoney = frtodayMoney;
    }

    public float getFryesMoney() {
        return fryesMoney;
    }

    public void setFryesMoney(float fryesMoney) {
        this.fryesMoney = fryesMoney;
    }

    public float getAll_integration() {
        return all_integration;
    }

    public void setAll_integration(float all_integration) {
        this.all_integration = all_integration;
    }

    public float getToday_integration() {
        return today_integration;
    }

    public void setToday_integration(float today_integration) {
        this.today_integration = today_integration;
    }

    public float getYesterday_integration() {
        return yesterday_integration;
    }

    public void setYesterday_integration(float yesterday_integration) {
        this.yesterday_integration = yesterday_integration;
    }
}
