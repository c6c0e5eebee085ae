/*
 * Singleton that shows a URI's image in an ImageView, answering from an in-memory LRU cache when
 * it can and otherwise queueing the request for background dispatchers. display() records the key
 * each view currently wants, then a single-thread executor sends http and https URIs to the cache
 * queue and every other scheme to the local queue. All dispatchers report through one Handler,
 * which runs on the looper of the thread that first called getInstance. It delivers results, moves
 * requests to the network queue, and stores delivered bitmaps in memory.
 */
package com.xyz.newad.hudong.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.LruCache;
import android.widget.ImageView;

import com.xyz.newad.hudong.loader.cache.disk.DiskCache;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class ImageLoader {
	public final static class LoadMode {
		public final static int FIFO = 0x0001;
		public final static int PRIORITY = 0x0002;

		private final static int VALUES[] = { FIFO, PRIORITY };
	}

	public final static class Builder {
		Context context;
		int memorySize; // default is 1/8 of system

		int errorResId;
		int placeholderResId;
		boolean diskCacheEnabled = true;
		int loadMode = LoadMode.PRIORITY;

		public Builder(Context context) {
			if (context == null)
				throw new IllegalArgumentException("Context must not be null.");
			this.context = context.getApplicationContext();
		}
	}

	private static volatile ImageLoader instance;

	private Context context;

	private DiskCache diskCache;

	/**
	 * Maps a view's hashCode to the key of its latest request; ImageRequest compares against it to
	 * tell that the view has since asked for another image.
	 */
	ViewUrlMap viewUrls = new ViewUrlMap();
	private ExecutorService executor = Executors.newFixedThreadPool(1);
	private CacheDispatcher cacheDispatcher;
	private NetworkDispatcher networkDispatcher;
	private LocalDispatcher localDispatcher;
	private volatile BlockingQueue<ImageRequest> cacheQueue;
	private volatile BlockingQueue<ImageRequest> networkQueue;
	private volatile BlockingQueue<ImageRequest> localQueue;
	/**
	 * These codes must match the what values the dispatchers pass to Dispatcher; NetworkDispatcher
	 * sends 275 on success and 274 on failure. A bitmap is cached only after deliver() shows it,
	 * so cancelled requests and GIFs, which leave bitmap null, never enter memory.
	 */
	private Handler handler = new Handler() {
		@Override
		public final void handleMessage(Message msg) {
			ImageRequest request = (ImageRequest) msg.obj;

			switch (msg.what) {
				case 272:
				case 276:
					if (request.deliver() && request.bitmap != null)
						memoryCache.put(request.key, request.bitmap);
					break;

				case 273:
					// 转入网络队列
					networkQueue.add(request);
					break;

				case 274:
				case 277:
					// 加载失败，显示错误图
					ImageView imageView = (ImageView) request.targetRef.get();
					if (request.targetRef != null && imageView != null && request.errorResId != 0) {
						imageView.setImageResource(request.errorResId);
					}
					break;

				case 275:
					if (request.deliver() && request.bitmap != null) {
						memoryCache.put(request.key, request.bitmap);
					}
					break;
			}
		}
	};;

	private int errorResId;
	private int placeholderResId;

	private boolean diskCacheEnabled;
	private int loadMode;

	private LruCache<String, Bitmap> memoryCache;

	private ImageLoader(Context context, LruCache<String, Bitmap> memoryCache, int errorResId, int placeholderResId, boolean diskCacheEnabled, int loadMode) {
		this.context = context;
		this.memoryCache = memoryCache;
		this.errorResId = errorResId;
		this.placeholderResId = placeholderResId;
		this.diskCacheEnabled = diskCacheEnabled;
		this.loadMode = loadMode;

		// 本地磁盘缓存
		if (diskCacheEnabled) {
			try {
				// If the disk cache cannot be opened, the exception is only printed and diskCache
				// stays null, which the cache and network dispatchers then receive.
				diskCache = new DiskCache(context);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// PRIORITY mode gives the cache and local stages a PriorityRequestQueue, FIFO otherwise;
		// the network queue is FIFO in both modes.
		cacheQueue = this.loadMode == LoadMode.PRIORITY ? new PriorityRequestQueue<ImageRequest>() : new LinkedBlockingQueue<ImageRequest>();
		cacheDispatcher = new CacheDispatcher(context, handler, cacheQueue, diskCache);

		networkQueue = new LinkedBlockingQueue<ImageRequest>();
		networkDispatcher = new NetworkDispatcher(context, handler, networkQueue, diskCache);

		localQueue = this.loadMode == LoadMode.PRIORITY ? new PriorityRequestQueue<ImageRequest>() : new LinkedBlockingQueue<ImageRequest>();
		localDispatcher = new LocalDispatcher(context, handler, localQueue);

		// Threads start here, so all three dispatchers are waiting on their queues before
		// getInstance returns.
		localDispatcher.start();
		cacheDispatcher.start();
		networkDispatcher.start();
	}

	/**
	 * 获取ImageLoader管理器实例
	 */
	public static ImageLoader getInstance(Context context) {
		// Double-checked locking on the volatile field: the first caller's context builds the only
		// loader, and contexts passed later are ignored.
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					Builder builder = new Builder(context);

					// init memory cache
					Context appContext = builder.context;
					int size = builder.memorySize;
					int maxMemory = (int) Runtime.getRuntime().maxMemory();

					// A fresh Builder leaves memorySize at 0, so the cache gets an eighth of the
					// heap limit, e.g. maxMemory 268435456 gives 33554432.
					if (size <= 0)
						size = maxMemory / 8;

					BitmapCache memoryCache = new BitmapCache(builder, size);

					instance = new ImageLoader(appContext, memoryCache, builder.errorResId, builder.placeholderResId, builder.diskCacheEnabled, builder.loadMode);
				}
			}
		}

		return instance;
	}

	public final void display(String uri, final ImageView imageView) {
		if (placeholderResId != 0)
			imageView.setImageResource(placeholderResId);

		// 核心数据
		final ImageRequest request = new ImageRequest(this, uri, imageView, errorResId, placeholderResId);
		// Registering the key before the lookup makes any earlier pending request for this view
		// report itself cancelled.
		viewUrls.map.put(imageView.hashCode(), request.key);

		final Bitmap bitmap = memoryCache.get(request.key);

		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}

		// 核心线程
		executor.execute(new Runnable() {
			@Override
			public final void run() {
				String scheme = request.uri.getScheme();
				// The comparison is exact and case-sensitive, so a null or upper-case scheme goes
				// to the local queue.
				if ("http".equals(scheme) || "https".equals(scheme)) {
					cacheQueue.offer(request);
				} else {
					localQueue.offer(request);
				}
			}
		});
	}
}
