// Stand-in for the Tencent GDT ad SDK's manager (ad services are not rebuilt): initWith() only
// records the app id it was started with.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {

    private static final GDTADManager INSTANCE = new GDTADManager();

    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean initWith(Context context, String appId) {
        this.appId = appId;
        return true;
    }
}
