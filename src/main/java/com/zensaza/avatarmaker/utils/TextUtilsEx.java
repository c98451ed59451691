package com.zensaza.avatarmaker.utils;

public class TextUtilsEx {
    public static boolean isEmpty(CharSequence str) {
        // Null and "" count as empty; whitespace does not.
        return str == null || str.length() == 0;
    }
}
