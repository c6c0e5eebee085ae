/*
 * Holds one process-wide single-thread executor for event work. init creates it once, and
 * eventExec returns null until init has run. Both methods synchronize on the class, so every
 * thread sees the same field.
 */
package com.xyz.newad.hudong.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 事件线程池: 单线程, 事件按派发顺序入库
 */
public final class ThreadPoolManager {
    private static ExecutorService eventExecutor;

    public static synchronized void init() {
        if (eventExecutor == null)
            eventExecutor = Executors.newSingleThreadExecutor();
    }

    public static synchronized ExecutorService eventExec() {
        return eventExecutor;
    }
}
