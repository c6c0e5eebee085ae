// Stand-in for the Pangle ad SDK's manager (ad services are not rebuilt): it keeps the
// application context and the configuration it was started with, and hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    final Context context;
    final TTAdConfig config;

    TTAdManager(Context context, TTAdConfig config) {
        this.context = context;
        this.config = config;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
