package com.calrolin.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.calrolin.common.utils.injector.InjectUITask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the maker library's task helper: background work, now or after a delay. SDK tasks
 * may wait for each other, so they run on a pool that grows as needed.
 */
public final class TaskHelper {
    private static final ExecutorService SDK_EXECUTOR = Executors.newCachedThreadPool(r -> daemon(r, "TaskHelper-SDK"));
    private static final ExecutorService BACK_EXECUTOR = Executors.newCachedThreadPool(r -> daemon(r, "TaskHelper-Back"));
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "TaskHelper-Timer"));

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public abstract static class Task {
        public abstract void execute() throws Exception;

        public void callback(Exception e) {
        }

        private void run() {
            Exception error = null;
            try {
                execute();
            } catch (Exception e) {
                error = e;
            }
            callback(error);
        }
    }

    private static void later(Executor executor, Runnable r, long delayMillis) {
        if (delayMillis <= 0)
            executor.execute(r);
        else
            TIMER.schedule(() -> executor.execute(r), delayMillis, TimeUnit.MILLISECONDS);
    }

    public static Executor getExecutorZForSDK() {
        return SDK_EXECUTOR;
    }

    public static void execZForSDK(Task task) {
        execZForSDK(task, 0);
    }

    public static void execZForSDK(Task task, long delayMillis) {
        later(SDK_EXECUTOR, task::run, delayMillis);
    }

    /** Runs on the main thread after the delay; the last number is a priority, unused here. */
    public static void exec(InjectUITask task, long delayMillis, int priority) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** Runs on the main thread after the delay. */
    public static void execUI(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public static void exec(Runnable task) {
        exec(task, 0);
    }

    public static void exec(Runnable task, long delayMillis) {
        later(BACK_EXECUTOR, task, delayMillis);
    }
}
