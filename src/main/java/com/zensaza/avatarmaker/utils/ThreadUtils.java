package com.zensaza.avatarmaker.utils;

/**
 * Lets a thread wait for work that other threads report on.
 */
public class ThreadUtils {

    /** A wait for count pieces of work: each reports next() when it is done, or finish() to end the wait. */
    public static SyncRunnable startSync(int count) {
        return new SyncRunnable(count);
    }

    public static class SyncRunnable {
        private int pending;
        private boolean finished;

        private SyncRunnable(int count) {
            pending = count;
        }

        public synchronized void next() {
            // Extra next() calls can take pending below zero; await only checks for more than
            // zero.
            pending--;
            // Wakes await so that it checks again.
            notifyAll();
        }

        public synchronized void finish() {
            finished = true;
            notifyAll();
        }

        /** Returns when the work finished, all of it is done, or the time ran out. */
        public synchronized void await(long timeoutMillis) {
            // A fixed deadline: after every wake the wait is recomputed, so other wakeups never
            // lengthen the total. A timeout of zero or less returns at once, and wait(0), which
            // waits forever, is never reached.
            long end = System.currentTimeMillis() + timeoutMillis;
            try {
                for (long left = timeoutMillis; !finished && pending > 0 && left > 0; left = end - System.currentTimeMillis())
                    wait(left);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and restores the thread's interrupt flag.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A value that one thread puts and another gets. */
    public static class SyncObject<T> {
        /**
         * volatile makes a put on one thread seen by a get on another. There is no waiting: get
         * returns null before any put.
         */
        private volatile T value;

        public void put(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }
}
