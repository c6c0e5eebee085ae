/*
 * Worker stage for locally stored images. GIFs are opened as raw streams and other images are
 * decoded by StreamOpener from the request the base class builds. The outcome is reported through
 * the base class success or failure sends.
 */
package com.xyz.newad.hudong.loader;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;

/**
 * 本地图片(file, content, assets, drawable): 成功发 276, 失败发 277
 */
final class LocalDispatcher extends Dispatcher {
	private final StreamOpener streamOpener;

	LocalDispatcher(Context context, Handler handler, BlockingQueue<ImageRequest> queue) {
		super(context, queue, handler, 276, 277);
		this.streamOpener = new StreamOpener(context);
	}

	@Override
	protected void process(ImageRequest request) {
		String url = request.uri.toString();
		try {
			if (url.endsWith(".gif")) {
				// openStream receives the full uri string, scheme included.
				request.gifStream = streamOpener.openStream(url);
			} else {
				request.bitmap = streamOpener.decode(buildRequest(request));
			}
			if (request.gifStream != null || request.bitmap != null) {
				sendSuccess(request);
				return;
			}
		} catch (IOException | RuntimeException e) {
			LogUtils.error("local dispatcher : " + url + " failed , " + e);
		}
		sendFailure(request);
	}
}
