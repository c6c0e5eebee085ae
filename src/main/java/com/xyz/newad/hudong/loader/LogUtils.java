/*
 * Thin wrapper that writes loader debug and error messages to logcat under the tag "ImageLoader".
 */
package com.xyz.newad.hudong.loader;

import android.util.Log;

final class LogUtils {
	private static final String TAG = "ImageLoader";

	static void debug(String msg) {
		Log.d(TAG, msg);
	}

	static void error(String msg) {
		Log.e(TAG, msg);
	}
}
