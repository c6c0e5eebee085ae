/*
 * Reports usable bytes on the partition that holds the app's cache directory, with an init hook
 * that does nothing.
 */
package com.xyz.newad.hudong.config;

import android.content.Context;

public final class SystemUtils {

    public static final class SystemInit {
        // 读取缓存空间前无需准备
        public static void init() {
        }
    }

    // 缓存目录所在分区的可用字节数
    public static long getFreeCacheSize(Context context) {
        // getUsableSpace accounts for write permissions and other OS limits, so it can be lower
        // than the free space.
        return context.getCacheDir().getUsableSpace();
    }
}
