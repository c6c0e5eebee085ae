/*
 * Wraps a DiskLruCache in the app cache directory under "newad_hudong_images", capped at 50 MB
 * with one value per entry. Every key is md5-hashed before edit or get.
 */
package com.xyz.newad.hudong.loader.cache.disk;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;
import com.xyz.newad.hudong.config.DeviceUtil;

import java.io.File;
import java.io.IOException;

/**
 * 磁盘缓存, 放在应用缓存目录, key 取 md5 以符合 DiskLruCache 的命名要求
 */
public final class DiskCache {
	/**
	 * 50 * 1024 * 1024 = 52,428,800 bytes, which fits in int arithmetic before widening to long.
	 */
	private static final long MAX_SIZE = 50 * 1024 * 1024;

	private final DiskLruCache cache;

	public DiskCache(Context context) throws IOException {
		// App version 1 and value count 1: each entry holds a single stream, read back at index 0.
		cache = DiskLruCache.open(new File(context.getCacheDir(), "newad_hudong_images"), 1, 1, MAX_SIZE);
	}

	public DiskLruCache.Editor edit(String key) throws IOException {
		return cache.edit(DeviceUtil.md5(key));
	}

	public DiskLruCache.Snapshot get(String key) throws IOException {
		// DiskLruCache returns null when no readable entry exists for the hashed key.
		return cache.get(DeviceUtil.md5(key));
	}
}
