package com.xyz.newad.hudong.loader;

import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;

/**
 * 后进先出: 最近一次 display 的请求(当前可见的view)先处理
 */
final class PriorityRequestQueue<E> extends LIFOLinkedBlockingDeque<E> {
}
