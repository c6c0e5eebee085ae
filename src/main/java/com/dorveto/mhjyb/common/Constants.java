/*
 * Holds app-wide string constants: two WeChat-related configuration values and a set of short
 * string keys. Each key's value is its constant name in lowercase with underscores, except
 * CHAT_INFO. The keys are told apart only by their text, so a new key must not reuse an existing
 * value.
 */
package com.dorveto.mhjyb.common;

public class Constants {

    /**
     * Both values are read at compile time from this class, and no code shown here changes or
     * checks them.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_SECRET = "YOUR_WX_SECRET";

    /**
     * These three keys have no note of their own, but they follow the same lowercase naming
     * pattern as the commented ones below.
     */
    public static final String REFRESH_COMMENT = "refresh_comment";
    public static final String SUBMIT_AUTH = "submit_auth";
    public static final String DANMU_SWITCH = "danmu_switch";
    public static final String LOGIN_WEIXIN = "login_weixin"; //微信登陆
    public static final String WX_PAY_CALLBACK = "wx_pay_callback"; //微信支付回调
    public static final String DISCONNET_LOGIN = "disconnet_login";//三方授权登陆断开
    public static final String EDIT_USER_SUCCESS = "edit_user_success";//编辑用户信息
    public static final String REFRESH_ADDRESS = "refresh_address";//刷新地址
    public static final String REFRESH_ATTENTION = "refresh_attention";//刷新关注
    public static final String REFRESH_LIKE = "refresh_like";//刷新喜欢
    public static final String REFRESH_MY_VODE = "refresh_my_vode";//刷新我的视频
    public static final String REFRESH_ORDER = "refresh_order";//刷新订单
    public static final String REPORT_SUCCESS = "report_success";//提交举报
    public static final String OPEN_VIDEO = "open_video";//开启视频
    public static final String REFRESH_COLLECT = "refresh_collect";//刷新收藏
    public static final String REFRESH_COLLECT_GOODS = "refresh_collect_goods";//刷新收藏商品
    public static final String CASH_OUT_SUCCESS = "cash_out_success";//提现成功
    public static final String SEND_RED_MESSAGE = "send_red_message"; //聊天上发红包
    public static final String GET_RED_MESSAGE = "get_red_message"; //获取到别人发的红包
    /**
     * This is the only key written in camel case, so any code that matches on it has to use
     * exactly "chatInfo".
     */
    public static final String CHAT_INFO = "chatInfo"; //聊天信息


}
