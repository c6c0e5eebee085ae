package com.dorveto.mhjyb.wxapi;

/**
 * The WeChat user's profile, read by its public fields.
 */
public class WXUserInfo {

    /**
     * Fields stay null when they are not filled in.
     */
    public String openid;

    public String nickname;

    public String headimgurl;
}
