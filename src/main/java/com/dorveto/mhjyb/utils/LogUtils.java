/*
 * Writes error-level log lines under one fixed tag, only while the public isDebug flag is true; it
 * is false until someone sets it.
 */
package com.dorveto.mhjyb.utils;

import android.util.Log;

public class LogUtils {
    private static final String APP_TAG = "LogUtils";

    public static boolean isDebug;// 是否需要打印日志

    public static void e( String msg) {
        if (isDebug)
            Log.e(APP_TAG, msg);
    }

}
