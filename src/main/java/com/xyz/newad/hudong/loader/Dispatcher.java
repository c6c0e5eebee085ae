/*
 * Base for the loader's worker threads: each subclass owns one request queue, and run() takes
 * requests in queue order, skips cancelled ones and hands the rest to process(). Results go back
 * as Messages that carry the request and use the success or failure what-code fixed at
 * construction, so the loader's Handler handles them on its own thread.
 */
package com.xyz.newad.hudong.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.util.concurrent.BlockingQueue;

public abstract class Dispatcher extends Thread {
	/**
	 * Read only when take() is interrupted: an interrupt while quit is still false is swallowed,
	 * and the loop waits again.
	 */
	protected volatile boolean quit = false;

	protected Context context;
	protected BlockingQueue<ImageRequest> queue;
	protected Handler handler;

	protected int successWhat, failWhat;

	protected abstract void process(ImageRequest request);

	public Dispatcher(Context context, BlockingQueue<ImageRequest> queue, Handler handler, int successWhat, int failWhat) {
		super();
		this.context = context;
		this.queue = queue;
		this.handler = handler;
		this.successWhat = successWhat;
		this.failWhat = failWhat;
	}

	/**
	 * Copies the view, target size and URL into the parameters StreamOpener's decoding reads.
	 */
	protected static StreamOpener.FetchRequest buildRequest(ImageRequest request) {
		StreamOpener.FetchRequest fetchRequest = new StreamOpener.FetchRequest();
		fetchRequest.imageView = (ImageView) request.targetRef.get();
		fetchRequest.targetSize = request.getImageSize();
		fetchRequest.url = request.uri.toString();

		return fetchRequest;
	}

	protected final void sendSuccess(ImageRequest request) {
		Message msg = Message.obtain(null, successWhat);
		msg.obj = request;
		handler.sendMessage(msg);
	}

	protected final void sendFailure(ImageRequest request) {
		Message msg = Message.obtain(null, failWhat);
		msg.obj = request;
		handler.sendMessage(msg);
	}

	@Override
	public void run() {
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		while (true) {
			try {
				ImageRequest request = queue.take();

				if (request.isCancelled()) {
					continue;
				}

				process(request);
			} catch (InterruptedException e) {
				if (quit)
					return;
			}
		}
	}
}
