/*
 * Maps a view's hash code to the key of its latest request in a concurrent map; get returns null
 * for a view never recorded.
 */
package com.xyz.newad.hudong.loader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * view的hashCode -> 最近一次请求的key, 分发线程和主线程都会读写
 */
final class ViewUrlMap {
	final Map<Integer, String> map = new ConcurrentHashMap<>();

	String get(int viewHash) {
		return map.get(viewHash);
	}
}
