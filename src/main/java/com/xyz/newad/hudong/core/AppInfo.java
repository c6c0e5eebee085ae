/*
 * Process-wide holder of the host app's package name, version name and code, and install and
 * update times as second strings. getInstance creates it with the application context, but the
 * fields are filled only by init. Until init succeeds the fields stay null and initialized stays
 * false; calling init again overwrites them.
 */
package com.xyz.newad.hudong.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xyz.newad.hudong.config.DebugLog;

/**
 * 宿主应用信息
 */
public final class AppInfo {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile AppInfo instance;
    private final Context appContext;

    public boolean initialized;
    public String packageName;// 包名
    public String appVersion;// 版本名
    public String appVersionCode;// 版本号
    public String installTime;// 安装时间(秒)
    public String updateTime;// 更新时间(秒)

    private AppInfo(Context context) {
        // Keeps only the application context, so the singleton never holds on to an Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * The first caller's context is the one kept; contexts passed by later callers are ignored.
     */
    public static AppInfo getInstance(Context context) {
        if (instance == null)
            synchronized (AppInfo.class) {
                if (instance == null)
                    instance = new AppInfo(context);
            }
        return instance;
    }

    public final AppInfo init() {
        try {
            packageName = appContext.getPackageName();
            PackageInfo info = appContext.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = info.versionName;
            appVersionCode = String.valueOf(info.versionCode);
            // Milliseconds are truncated to whole seconds: 1500 ms gives "1".
            installTime = String.valueOf(info.firstInstallTime / 1000);
            updateTime = String.valueOf(info.lastUpdateTime / 1000);
            initialized = true;
        } catch (PackageManager.NameNotFoundException e) {
            // After a failure, fields set before the throw (such as packageName) keep their
            // values, and initialized stays false.
            DebugLog.logError();
        }
        return this;
    }
}
