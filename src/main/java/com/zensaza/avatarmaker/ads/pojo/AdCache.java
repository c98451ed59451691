package com.zensaza.avatarmaker.ads.pojo;

/**
 * A loaded ad and when it was put in the cache.
 */
public class AdCache {
    private final AdWrapper adWrapper;
    /**
     * Milliseconds on the System.currentTimeMillis() clock, which AdUtils.isAdCacheValid compares
     * it with.
     */
    private final long time;

    public AdCache(AdWrapper adWrapper, long time) {
        this.adWrapper = adWrapper;
        this.time = time;
    }

    public AdWrapper getAdWrapper() {
        return adWrapper;
    }

    public long getTime() {
        return time;
    }
}
