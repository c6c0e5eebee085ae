/*
 * Closes a possibly null Closeable and swallows any exception from close, for use in cleanup
 * paths.
 */
package com.xyz.newad.hudong.loader;

import java.io.Closeable;

final class IoUtils {

	static void close(Closeable closeable) {
		if (closeable == null)
			return;
		try {
			closeable.close();
		} catch (Exception ignored) {
		}
	}
}
