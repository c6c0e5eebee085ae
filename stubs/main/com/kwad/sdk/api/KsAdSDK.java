// Stand-in for the Kuaishou ad SDK's entry point (ad services are not rebuilt): init() starts nothing.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {

    public static boolean init(Context context, SdkConfig sdkConfig) {
        return true;
    }
}
