package com.calrolin.common.utils.injector;

/** Stand-in for the maker library's background task: work that TaskHelper runs off the main thread. */
public abstract class InjectBackTask implements Runnable {
}
