/*
 * Callers report through these no-argument methods, so nothing about the failure is passed.
 */
package com.xyz.newad.hudong.config;

/**
 * 日志占位方法，均为空实现
 */
public class DebugLog
{
    private static final String TAG = "com.xyz.newad.hudong.i.e";

    public static void logInfo()
    {
    }

    public static void logError()
    {
    }

    public static void logDebug()
    {
    }
}
