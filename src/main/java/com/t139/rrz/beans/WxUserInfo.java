package com.t139.rrz.beans;

/**
 * WeChat's user info answer, sent on as JSON to the backend's WeChat login.
 */
public class WxUserInfo {
    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;
    private String unionid;

    /**
     * The only setter; every other field is filled by parsing WeChat's answer.
     */
    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
