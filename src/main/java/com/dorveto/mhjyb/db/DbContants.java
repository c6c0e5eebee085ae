/*
 * Defines public string constants, each equal to its own lowercase name, such as TOKEN = "token".
 * Nothing here reads them, and they fit as keys for DBSharedPreferences' string-keyed methods.
 */
package com.dorveto.mhjyb.db;

public class DbContants {

    public static final String TOKEN = "token";
    public static final String ALIAS = "alias";
    public static final String COOKIE = "cookie";
    public static final String UID = "uid";
    public static final String IS_DAN = "is_dan";
    public static final String IS_LOGIN = "is_login";
    public static final String NICKNAME = "nickname";
    public static final String MOBILE = "mobile";
    public static final String AD_TYPE = "ad_type";
    public static final String VIDEO_TIME = "video_time";
    public static final String GOODS_TIME = "goods_time";
    public static final String IS_QUESTIONNAIRE = "is_questionnaire";


}
