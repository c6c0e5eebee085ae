/*
 * Carries one tracked ad event as strings, identifying the session, event code, time, event id,
 * ad, order, ad type, app and placement, with a readable dump for logging.
 */
package com.xyz.newad.hudong.model;

/**
 * 事件数据
 */
public final class AdEvent {

    /**
     * Every argument is stored as given; extra starts as null and url is not set by this
     * constructor.
     */
    public AdEvent(String sessionID, String eventCode, String eventTime, String eventID, String adId, String orderID, String adType, String appId, String spaceId) {
        this.sessionId = sessionID;
        this.eventCode = eventCode;
        this.eventTime = eventTime;
        this.eventId = eventID;
        this.adId = adId;
        this.orderId = orderID;
        this.adType = adType;
        this.extra = null;
        this.appId = appId;
        this.spaceId = spaceId;
    }

    @Override
    public final String toString() {
        // Labels itself EventBean and prints every field, including url and extra, which show as
        // null until assigned.
        return "EventBean{" + "url='" + this.url + '\'' + ", sessionID='" + this.sessionId + '\'' + ", eventCode='" + this.eventCode + '\'' + ", eventTime='" + this.eventTime + '\'' + ", " + "eventID='" + this.eventId + '\'' + ", adId='" + this.adId + '\'' + ", orderID='" + this.orderId + '\'' + ", adType='" + this.adType + '\'' + ", extra='" + this.extra + '\'' + ", appId='" + this.appId + '\'' + ", spaceId='" + this.spaceId + '\'' + '}';
    }

    private String url;
    public String sessionId;// 行为数据session id
    public String eventCode;// 事件代码
    public String eventTime;// 事件发生时间
    public String eventId;// 事件ID
    public String adId;// 广告id
    public String orderId;// 订单id
    public String adType;// 广告类型
    public String extra;// 额外扩展数据
    private String appId;// APPID
    public String spaceId;// 广告位ID

}
