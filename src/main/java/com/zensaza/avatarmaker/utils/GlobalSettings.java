package com.zensaza.avatarmaker.utils;

import com.calrolin.common.litecache.LiteCache;

public class GlobalSettings {
    private static final String KEY_FIRST_IN = "global_first_in";

    /** True until the main screen has been opened once. */
    public static boolean isFirstIn() {
        // This stays true until setFirstIn stores false; nothing sets it back.
        return LiteCache.getInstance().getBoolean(KEY_FIRST_IN, true);
    }

    public static void setFirstIn() {
        LiteCache.getInstance().set(KEY_FIRST_IN, false);
    }
}
