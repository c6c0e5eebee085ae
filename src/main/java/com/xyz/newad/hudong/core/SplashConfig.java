/*
 * Plain data holder that fastjson fills from the splashConfig object: a list of events, each with
 * code patterns.
 */
package com.xyz.newad.hudong.core;

import java.util.List;

/**
 * 开屏配置: 需要上报的事件代码
 */
public final class SplashConfig {
    public List<EventBean> events;

    public static final class EventBean {
        public List<String> codes;// 事件代码, 如 "100.200", "100.*", "*.*"
    }
}
