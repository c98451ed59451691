package com.calrolin.common.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the maker library's task helper: the background executor for SDK work. */
public final class TaskHelper {
    private static final ExecutorService SDK_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "TaskHelper-SDK");
        t.setDaemon(true);
        return t;
    });

    public static Executor getExecutorZForSDK() {
        return SDK_EXECUTOR;
    }
}
