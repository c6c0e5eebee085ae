/*
 * Singleton that reads the stored global configuration JSON and keeps only its splash section.
 * getInstance creates the single instance lazily with double-checked locking on the class.
 * loadConfig must run before splashConfig or loaded are read. Until a parse succeeds both keep
 * their defaults, so callers can test loaded and call loadConfig again later.
 */
package com.xyz.newad.hudong.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.xyz.newad.hudong.config.AdPrefs;
import com.xyz.newad.hudong.config.DebugLog;
import com.xyz.newad.hudong.widgets.util.StringUtils;

/**
 * 全局配置, 读取 AdPrefs.setGlobalConfig 存下的json:
 * {"splashConfig":{"events":[{"codes":["100.200","300.*"]}]}}
 */
public final class GlobalConfig {
    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile GlobalConfig instance;
    private final Context appContext;

    public boolean loaded;
    public SplashConfig splashConfig;

    private GlobalConfig(Context context) {
        // The application context is kept instead of the caller's, so this process-long singleton
        // holds no reference to a short-lived activity context.
        appContext = context.getApplicationContext();
    }

    public static GlobalConfig getInstance(Context context) {
        if (instance == null)
            synchronized (GlobalConfig.class) {
                if (instance == null)
                    instance = new GlobalConfig(context);
            }
        return instance;
    }

    public final void loadConfig() {
        SharedPreferences prefs = AdPrefs.getInstance(appContext).prefs;
        // A missing preferences object is treated like an empty value, and the default "" also
        // counts as empty through StringUtils.isEmpty.
        String json = prefs == null ? null : prefs.getString("globalConfig", "");
        // 没有配置时不置 loaded, 下次再读
        if (StringUtils.isEmpty(json)) {
            DebugLog.logError();
            return;
        }
        try {
            // Only the "splashConfig" key is read; if it is absent, splashConfig becomes null but
            // loaded is still set. Malformed JSON throws a fastjson JSONException, which is a
            // RuntimeException caught below, so loaded stays false.
            splashConfig = JSON.parseObject(json).getObject("splashConfig", SplashConfig.class);
            loaded = true;
        } catch (RuntimeException e) {
            DebugLog.logError();
        }
    }
}
