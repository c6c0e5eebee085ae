/*
 * Row model for the Event table: the auto-increment id and the stored event text.
 */
package com.xyz.newad.hudong.model;

/**
 * 入库的事件: 自增id和加密后的事件内容
 */
public final class AdEvent2 {
    public long id;
    public String event;
}
