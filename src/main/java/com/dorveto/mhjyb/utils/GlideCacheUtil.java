/*
 * Reports and clears Glide's disk and memory caches through one shared, stateless instance.
 * getCacheSize sums the photo cache directory recursively and formats the total.
 * clearImageAllCache empties the memory cache, then deletes everything inside that directory.
 */
package com.dorveto.mhjyb.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image cache.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /** The disk cache's size as text, e.g. "0.0Byte", "2.5MB". */
    public String getCacheSize(Context context) {
        return formatSize(folderSize(Glide.getPhotoCacheDir(context)));
    }

    /** Clears the memory cache and, before returning, the disk cache's files. */
    public void clearImageAllCache(Context context) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory();
        delete(Glide.getPhotoCacheDir(context));
    }

    private long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private void delete(File file) {
        // Deletes depth-first, so each subdirectory is already empty when its own delete runs; the
        // cache directory itself is kept.
        File[] children = file == null ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }

    private static String formatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB; for example, 2621440
        // bytes becomes 2560 KB, then 2.5 MB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes get one decimal and larger units two, rounded half up: 2621440 bytes shows as
        // "2.50MB" and 0 as "0.0Byte".
        return new BigDecimal(size).setScale(unit == 0 ? 1 : 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
