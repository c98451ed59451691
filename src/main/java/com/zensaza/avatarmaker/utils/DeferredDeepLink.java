package com.zensaza.avatarmaker.utils;

import com.calrolin.common.litecache.LiteCache;

/**
 * The link that an install came with, kept until the main screen takes it, once.
 */
public class DeferredDeepLink {
    private static final String KEY_LINK = "deferred_deep_link";
    private static final String KEY_USED = "deferred_deep_link_used";

    public static String getUnUseDeferredDeepLinkAndMarkUsed() {
        if (LiteCache.getInstance().getBoolean(KEY_USED, false))
            return null;
        LiteCache.getInstance().set(KEY_USED, true);
        return LiteCache.getInstance().get(KEY_LINK);
    }
}
