package com.calrolin.common.utils.injector;

/** Stand-in for the maker library's UI task: work that TaskHelper runs on the main thread. */
public abstract class InjectUITask implements Runnable {
}
