package com.calrolin.common.appertizers;

/** Stand-in for the maker library's assertions: a broken expectation throws. */
public final class Assert {
    public static void isNull(Object o) {
        if (o != null)
            throw new IllegalStateException("expected null: " + o);
    }

    public static void notNull(Object o) {
        if (o == null)
            throw new IllegalStateException("expected a value");
    }

    public static void isTrue(boolean b) {
        if (!b)
            throw new IllegalStateException("expected true");
    }
}
