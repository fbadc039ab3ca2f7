/*
 * Adds the user's id, session token, profile fields and q_tel to the status and msg of
 * BaseResponse; only nickname, sex and head image can change after parsing.
 */
package com.t139.rrz.beans;

import java.io.Serializable;

/**
 * The logged-in user; Serializable, so it can be kept in ACache.
 */
public class UserInfo extends BaseResponse implements Serializable {
    /**
     * Kept at 1L so cached users still deserialize; BaseResponse is not Serializable, so its
     * status and msg are not written with the object.
     */
    private static final long serialVersionUID = 1L;
    private String uid;
    private String token;
    private String nickName;
    private int sex;
    private String headImg;
    private String q_tel;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getQ_tel() {
        return q_tel;
    }
}
