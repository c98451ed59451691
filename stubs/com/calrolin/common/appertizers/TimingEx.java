package com.calrolin.common.appertizers;

/** Stand-in for the maker library's stopwatch: nanoseconds since start(). */
public class TimingEx {
    private long start;

    public void start() {
        start = System.nanoTime();
    }

    public long delta() {
        return System.nanoTime() - start;
    }
}
