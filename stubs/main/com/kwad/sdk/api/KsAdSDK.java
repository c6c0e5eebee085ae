// Stand-in for the Kuaishou ad SDK's entry point (ad services are not rebuilt): init() only
// records that the SDK was started with its configuration.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {

    private static SdkConfig config;

    public static synchronized boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }
}
