/*
 * Carries one image load from display() through the dispatchers and back: it fixes the target size
 * and cache key when built, reports whether it is cancelled, and on the handler's thread puts the
 * bitmap or GIF into the view. The target is held weakly, so a collected view cancels the request,
 * as does a later display() that changes the view's key in viewUrls.
 */
package com.xyz.newad.hudong.loader;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xyz.newad.hudong.loader.ImageUtils.ImageSize;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class ImageRequest {
	Uri uri;
	Bitmap bitmap;
	int errorResId;
	InputStream gifStream;
	WeakReference<Object> targetRef;
	String key;

	// 控件的大小
	public int width;
	public int height;

	private int maxSize;

	private ImageLoader loader;

	/**
	 * Requests can only target a View, and any other type throws. maxSize is stored but not used
	 * by the loader.
	 */
	public ImageRequest(ImageLoader loader, String uri, Object target, int errorResId, int maxSize) {
		this.loader = loader;
		this.uri = Uri.parse(uri);
		this.targetRef = new WeakReference<>(target);
		this.errorResId = errorResId;
		this.maxSize = maxSize;

		if (target instanceof View) {
			View imageView = (View) target;
			ImageSize targetSize = new ImageSize();
			// 宽度依次取: 实际宽度、布局宽度、最大宽度、屏幕宽度
			int measuredWidth;
			if (imageView == null) {
				measuredWidth = 0;
			} else {
				ViewGroup.LayoutParams params = imageView.getLayoutParams();
				// With WRAP_CONTENT the laid-out width is ignored, and MATCH_PARENT is negative,
				// so both fall back further; e.g. a view not yet laid out with layout width 200
				// gets 200, a wrapped view with no max width gets the screen width.
				if (params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
					measuredWidth = imageView.getWidth();
				} else {
					measuredWidth = 0;
				}
				if (measuredWidth <= 0 && params != null) {
					measuredWidth = params.width;
				}
				if (measuredWidth <= 0) {
					measuredWidth = ImageUtils.readViewLimit(imageView, "mMaxWidth");
				}
				if (measuredWidth <= 0) {
					measuredWidth = imageView.getContext().getResources().getDisplayMetrics().widthPixels;
				}
			}
			targetSize.width = measuredWidth;
			// 高度同理
			int measuredHeight = 0;
			if (imageView != null) {
				ViewGroup.LayoutParams params = imageView.getLayoutParams();
				if (params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
					measuredHeight = imageView.getHeight();
				}
				if (measuredHeight <= 0 && params != null) {
					measuredHeight = params.height;
				}
				if (measuredHeight <= 0) {
					measuredHeight = ImageUtils.readViewLimit(imageView, "mMaxHeight");
				}
				if (measuredHeight <= 0) {
					measuredHeight = imageView.getContext().getResources().getDisplayMetrics().heightPixels;
				}
			}
			targetSize.height = measuredHeight;
			this.width = targetSize.width;
			this.height = targetSize.height;
			// uri后面接上宽高以便于分辨
			this.key = this.uri.toString() + "_w" + this.width + "_h" + this.height;
		} else {
			throw new RuntimeException("暂不支持view以外的控件!");
		}
	}

	private boolean isCacheKeyChanged() {
		// A newer display() on the same view replaces the stored key, so this older request then
		// reports changed.
		String viewKey = loader.viewUrls.get(targetRef.get().hashCode());
		return !key.equals(viewKey);
	}

	/**
	 * 判断托管目标是否被回收了, 意味着目标销毁了
	 */
	private boolean isTargetGone() {
		return targetRef.get() == null;
	}

	public final boolean isCancelled() {
		// The target check runs first so that isCacheKeyChanged never calls hashCode on a
		// collected view.
		return isTargetGone() || isCacheKeyChanged();
	}

	public final ImageSize getImageSize() {
		return new ImageSize(width, height);
	}

	/**
	 * Returns false when cancelled, when a non-GIF has no bitmap, or when a GIF fails to open;
	 * true tells the handler it may cache the bitmap.
	 */
	public final boolean deliver() {
		if (isCancelled())
			return false;

		// GIF is judged by URL suffix, as in NetworkDispatcher; a GIF URL on a view that is not a
		// GifImageView returns true with nothing set.
		boolean isGif = uri.toString().endsWith(".gif");
		ImageView imageView = (ImageView) targetRef.get();

		if (imageView == null) {
			return false;
		}

		if (!isGif) {
			if (bitmap == null) {
				return false;
			} else {
				imageView.setImageBitmap(bitmap);
			}
		} else {
			if (targetRef.get() instanceof GifImageView) {
				GifImageView giv = (GifImageView) targetRef.get();
				if (gifStream != null) {
					try {
						giv.setImageDrawable(new GifDrawable(new BufferedInputStream(gifStream)));
					} catch (IOException e) {
						e.printStackTrace();
						return false;
					}
				}
			}
		}

		loader.viewUrls.map.remove(targetRef.get().hashCode());

		return true;
	}

}
