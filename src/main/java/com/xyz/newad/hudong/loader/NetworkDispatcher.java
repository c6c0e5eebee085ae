/*
 * Network stage: each queued request goes to a pool of three threads, which download the image,
 * copy its bytes into the disk cache under the request key, and then keep the stream for GIF URLs
 * or decode it to a sized bitmap. Success is reported to the loader's Handler as what-code 275,
 * and any IOException as 274.
 */
package com.xyz.newad.hudong.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.xyz.newad.hudong.loader.cache.disk.DiskCache;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NetworkDispatcher extends Dispatcher {
	DiskCache diskCache;
	StreamOpener streamOpener;
	private ExecutorService threadPool;

	public NetworkDispatcher(Context context, Handler handler, BlockingQueue<ImageRequest> queue, DiskCache diskCache) {
		super(context, queue, handler, 275, 274);
		this.handler = handler;
		this.streamOpener = new StreamOpener(context);
		this.diskCache = diskCache;
		// Exactly three threads, with waiting tasks in a PriorityRequestQueue, so the dispatcher
		// thread never blocks on a download.
		threadPool = new ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS,
				new PriorityRequestQueue<Runnable>());
	}

	private void writeToDiskCache(String key, InputStream stream) {
		OutputStream outputStream = null;
		DiskLruCache.Editor editor = null;
		try {
			editor = diskCache.edit(key);

			// DiskLruCache returns null while another edit of the same entry is open; the write is
			// then skipped, not failed.
			if (editor == null) {
				return;
			}

			outputStream = editor.newOutputStream(0);

			int count = -1;
			byte[] bytes = new byte[1024 * 2];
			while ((count = stream.read(bytes)) != -1) {
				outputStream.write(bytes, 0, count);
			}

			outputStream.flush();

			editor.commit();
		} catch (IOException e) {
			e.printStackTrace();
			LogUtils.error("network dispatcher : buildCacheToDisk failed , check log .");
			if (editor != null)
				editor.abortUnlessCommitted();
		} finally {
			// Only the cache output is closed; the input stream stays open because process()
			// resets it and reads it again.
			if (outputStream != null)
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}

	@Override
	protected final void process(final ImageRequest request) {
		threadPool.execute(new Runnable() {
			@Override
			public void run() {
				String url = request.uri.toString();
				try {
					InputStream stream = streamOpener.openStream(url); // connect network

					// Writing to the disk cache reads the stream to its end. The mark lets the GIF
					// and decode steps below start again from the beginning.
					stream.mark(Integer.MAX_VALUE);
					writeToDiskCache(request.key, stream);
					stream.reset();

					// A GIF stream is left open for ImageRequest.deliver() to read into a
					// GifDrawable.
					if (url.endsWith(".gif")) {
						request.gifStream = stream;
					} else {
						Bitmap bitmap = streamOpener.decodeStream(stream, buildRequest(request));
						request.bitmap = bitmap;
					}

					sendSuccess(request);
				} catch (IOException e) {
					e.printStackTrace();
					LogUtils.error("network dispatcher : " + url + " decodeByStream failed , check network state and url .");

					sendFailure(request);
				}
			}
		});
	}

}
