/*
 * Recognises the scheme prefix of an image uri and strips it off.
 */
package com.xyz.newad.hudong.loader;

import java.util.Locale;

/**
 * 图片uri的协议, drawable 协议后接资源id
 */
enum Scheme {
	HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

	private final String prefix;

	Scheme(String scheme) {
		// Each name gets "://" appended, so UNKNOWN's prefix is just "://".
		prefix = scheme + "://";
	}

	static Scheme of(String uri) {
		for (Scheme scheme : values()) {
			if (scheme != UNKNOWN && uri != null && uri.toLowerCase(Locale.US).startsWith(scheme.prefix))
				return scheme;
		}
		return UNKNOWN;
	}

	/** 去掉协议头 */
	String crop(String uri) {
		return uri.substring(prefix.length());
	}
}
