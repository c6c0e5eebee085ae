/*
 * Worker stage that tries to answer an image request from the disk cache. It looks up the request
 * key, then either hands a GIF over as a raw stream or decodes other images through StreamOpener,
 * using the request built by the base class. The result goes out through the Dispatcher's send
 * methods, and per the class comment a failure moves the request on to the network queue.
 */
package com.xyz.newad.hudong.loader;

import android.content.Context;
import android.os.Handler;

import com.jakewharton.disklrucache.DiskLruCache;
import com.xyz.newad.hudong.loader.cache.disk.DiskCache;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

/**
 * 网络图片先查磁盘缓存: 命中发 272, 未命中发 273 转入网络队列
 */
final class CacheDispatcher extends Dispatcher {
	private final DiskCache diskCache;
	private final StreamOpener streamOpener;

	CacheDispatcher(Context context, Handler handler, BlockingQueue<ImageRequest> queue, DiskCache diskCache) {
		super(context, queue, handler, 272, 273);
		this.diskCache = diskCache;
		this.streamOpener = new StreamOpener(context);
	}

	@Override
	protected void process(ImageRequest request) {
		try {
			// With no disk cache, every request falls through to sendFailure.
			DiskLruCache.Snapshot snapshot = diskCache == null ? null : diskCache.get(request.key);
			if (snapshot != null) {
				// Index 0, because DiskCache opens its cache with one value per entry.
				InputStream stream = snapshot.getInputStream(0);
				// GIFs are recognised only by a ".gif" ending of the whole uri string and are left
				// undecoded.
				if (request.uri.toString().endsWith(".gif")) {
					request.gifStream = stream;
				} else {
					// mark 使解码器量完尺寸后能回到开头, 不必重新下载
					stream = new BufferedInputStream(stream);
					// The read limit of Integer.MAX_VALUE keeps the mark valid no matter how many
					// bytes the size probe consumes.
					stream.mark(Integer.MAX_VALUE);
					request.bitmap = streamOpener.decodeStream(stream, buildRequest(request));
				}
				// A decode that returns null counts as a miss, the same as no snapshot.
				if (request.gifStream != null || request.bitmap != null) {
					sendSuccess(request);
					return;
				}
			}
		} catch (IOException e) {
			// A read error is only logged and then treated as a miss, so the request still moves
			// on.
			LogUtils.error("cache dispatcher : " + request.key + " read failed , " + e);
		}
		sendFailure(request);
	}
}
