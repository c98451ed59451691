package com.calrolin.common.utils;

import java.util.Random;

/** Stand-in for the maker library's random helpers. */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    /** A number from min to max, both included. */
    public static int randomRange(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
