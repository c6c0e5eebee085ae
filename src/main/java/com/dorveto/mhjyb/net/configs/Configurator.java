/*
 * Holds app-wide settings in one static map keyed by ConfigKeys, filled through chained
 * with-methods on a single instance. Reads through getConfiguration fail until configure() has set
 * CONFIG_READ to true, so setup must finish before any lookup. Interceptors gather in one shared
 * list that is stored under INTERCEPTOR.
 */
package com.dorveto.mhjyb.net.configs;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Interceptor;

public class Configurator {

    private static final HashMap<Object, Object> APP_CONFIGS = new HashMap<>();
    /**
     * Created when the class initialises, so it is bound to the Looper of the first thread that
     * touches Configurator. On a thread without a Looper the Handler constructor throws.
     */
    private static final Handler HANDLER = new Handler();
    private static final ArrayList<Interceptor> INTERCEPTORS = new ArrayList<>();

    /**
     * Holder idiom: the instance is built lazily and only once, guarded by JVM class
     * initialisation.
     */
    private static class Holder {
        private static final Configurator INSTANCE = new Configurator();
    }

    private Configurator() {
        // Seeding false keeps the boolean unboxing in checkConfiguration from meeting null.
        APP_CONFIGS.put(ConfigKeys.CONFIG_READ, false);
        APP_CONFIGS.put(ConfigKeys.HANDLER, HANDLER);
    }

    static Configurator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns the live map with no readiness check, unlike getConfiguration.
     */
    final HashMap<Object, Object> getLatteConfigs() {
        return APP_CONFIGS;
    }

    /**
     * 配置初始化完成
     */
    public final void configure() {
        APP_CONFIGS.put(ConfigKeys.CONFIG_READ, true);
    }

    /**
     * HOST
     */
    public final Configurator withApiHost(String host) {
        APP_CONFIGS.put(ConfigKeys.API_HOST, host);
        return this;
    }

    /**
     * 加载延迟时间
     */
    public final Configurator withLoaderDelayed(long delayed) {
        APP_CONFIGS.put(ConfigKeys.LOADER_DELAYED, delayed);
        return this;
    }

    /**
     * 添加拦截器
     */
    public final Configurator withInterceptor(Interceptor interceptor) {
        // The list only grows, and adding the same interceptor twice keeps both entries.
        INTERCEPTORS.add(interceptor);
        APP_CONFIGS.put(ConfigKeys.INTERCEPTOR, INTERCEPTORS);
        return this;
    }

    /**
     * 添加多个拦截器
     */
    public final Configurator withInterceptors(ArrayList<Interceptor> interceptors) {
        INTERCEPTORS.addAll(interceptors);
        APP_CONFIGS.put(ConfigKeys.INTERCEPTOR, INTERCEPTORS);
        return this;
    }

    /**
     * 微信APPID
     */
    public final Configurator withWeChatAppId(String appId) {
        APP_CONFIGS.put(ConfigKeys.WE_CHAT_APP_ID, appId);
        return this;
    }

    /**
     * 微信APP SECRET
     */
    public final Configurator withWeChatAppSecret(String appSecret) {
        APP_CONFIGS.put(ConfigKeys.WE_CHAT_APP_SECRET, appSecret);
        return this;
    }

    public final Configurator withActivity(Activity activity) {
        APP_CONFIGS.put(ConfigKeys.ACTIVITY, activity);
        return this;
    }

    public Configurator withJavascriptInterface(String name) {
        APP_CONFIGS.put(ConfigKeys.JAVASCRIPT_INTERFACE, name);
        return this;
    }

    public Configurator withWebHost(String host) {
        APP_CONFIGS.put(ConfigKeys.WEB_HOST, host);
        return this;
    }

    private void checkConfiguration() {
        final boolean isReady = (boolean) APP_CONFIGS.get(ConfigKeys.CONFIG_READ);
        if (!isReady) {
            throw new RuntimeException("Configuration is not ready,call configure");
        }
    }

    @SuppressWarnings("unchecked")
    final <T> T getConfiguration(Object key) {
        checkConfiguration();
        // Unchecked cast: asking for the wrong type throws ClassCastException at the caller's
        // assignment, and a key that was never set yields null.
        return (T) APP_CONFIGS.get(key);
    }

}
