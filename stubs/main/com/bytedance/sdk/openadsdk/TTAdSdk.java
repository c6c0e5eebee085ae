// Stand-in for the Pangle ad SDK's entry point (ad services are not rebuilt): init() makes the
// manager that getAdManager() hands out.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static TTAdManager manager;

    public static synchronized void init(Context context, TTAdConfig config) {
        manager = new TTAdManager();
    }

    public static synchronized TTAdManager getAdManager() {
        return manager;
    }
}
