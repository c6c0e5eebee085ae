// Stand-in for the Pangle ad SDK's entry point (ad services are not rebuilt): init() records the
// configuration; the manager it hands out comes from TTAdManager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static TTAdManager manager;

    public static synchronized void init(Context context, TTAdConfig config) {
        manager = new TTAdManager(context.getApplicationContext(), config);
    }

    public static synchronized TTAdManager getAdManager() {
        return manager;
    }
}
