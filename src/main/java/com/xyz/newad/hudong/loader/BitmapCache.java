/*
 * In-memory LRU cache of decoded bitmaps keyed by request key, with its limit counted in bytes.
 */
package com.xyz.newad.hudong.loader;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 内存缓存, maxSize 按字节计
 */
final class BitmapCache extends LruCache<String, Bitmap> {

	BitmapCache(ImageLoader.Builder builder, int maxSize) {
		super(maxSize);
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		// Each entry weighs its byte count. With maxSize 8 MB (8,388,608 bytes), two 1000x1000
		// ARGB_8888 bitmaps of 4,000,000 bytes each fit, and a third evicts the least recently
		// used one.
		return value.getByteCount();
	}
}
