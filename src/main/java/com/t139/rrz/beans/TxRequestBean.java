package com.t139.rrz.beans;

/**
 * A withdrawal request: user, channel type and amount, and from the form that asks for them the payout
 * account, the payee's name and the password (null from the screens that don't).
 */
public class TxRequestBean {
    private String uid;
    private int type;
    /**
     * The amount is a whole number, so fractional amounts cannot be requested.
     */
    private int moneynum;
    private String account;
    private String username;
    private String password;

    /**
     * Leaves account, username and password null, for screens that send only the channel and
     * amount.
     */
    public TxRequestBean(String uid, int type, int moneynum) {
        this.uid = uid;
        this.type = type;
        this.moneynum = moneynum;
    }

    public TxRequestBean(String uid, int type, int moneynum, String account, String username, String password) {
        // Chains to the short constructor, so the first three fields are set in one place only.
        this(uid, type, moneynum);
        this.account = account;
        this.username = username;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public int getMoneynum() {
        return moneynum;
    }

    public String getAccount() {
        return account;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
