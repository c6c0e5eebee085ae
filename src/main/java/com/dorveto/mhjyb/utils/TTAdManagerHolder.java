/*
 * Initialises the ad SDK at most once per process with a fixed app id and name, and returns its
 * manager.
 */
package com.dorveto.mhjyb.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once and hands out its manager.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Synchronized together with the static sInit flag, so concurrent callers start the SDK only
     * once; later calls do nothing, even when they pass another Context.
     */
    public static synchronized void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_TT_APP_ID")
                    .appName("美宝星火")
                    .build());
            sInit = true;
        }
    }
}
