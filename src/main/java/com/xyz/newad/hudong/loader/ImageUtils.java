/*
 * Sizing helpers: reads an ImageView's maximum width or height through reflection, and holds a
 * width and height pair.
 */
package com.xyz.newad.hudong.loader;

import android.widget.ImageView;

import java.lang.reflect.Field;

public final class ImageUtils {

	static int readViewLimit(Object view, String propertyName) {
		int limit = 0;
		try {
			Field field = ImageView.class.getDeclaredField(propertyName);
			field.setAccessible(true);
			int fieldValue = field.getInt(view);

			// ImageView keeps Integer.MAX_VALUE when no maximum is set; that value, a missing
			// field or any reflection failure gives 0, which callers treat as unknown.
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				limit = fieldValue;
			}

		} catch (Exception e) {
		}
		return limit;
	}

	public final static class ImageSize {

		int width;
		int height;

		public ImageSize() {
		}

		public ImageSize(int width, int height) {
			this.width = width;
			this.height = height;
		}

		@Override
		public final String toString() {
			return "ImageSize{width=" + width + ", height=" + height + '}';
		}
	}

}
