package com.zensaza.avatarmaker.ads.utils;

import com.zensaza.avatarmaker.ads.pojo.AdCache;

public class AdUtils {
    /** A cached ad is valid until it is older than the period. */
    public static boolean isAdCacheValid(AdCache cache, long period) {
        // Strict: an ad exactly period old is expired, and a null cache is never valid.
        return cache != null && System.currentTimeMillis() - cache.getTime() < period;
    }
}
