package com.zensaza.avatarmaker.ads.loader;

import com.zensaza.avatarmaker.ads.listener.AdLoadException;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;

/**
 * What a source's load ended with: an ad, or why there is none.
 */
public class AdResult {
    private final AdWrapper adWrapper;
    private final AdLoadException adLoadException;

    /**
     * In the loaders' results exactly one of the two is non-null: the ad, or why there is none.
     */
    public AdResult(AdWrapper adWrapper, AdLoadException adLoadException) {
        this.adWrapper = adWrapper;
        this.adLoadException = adLoadException;
    }

    public AdWrapper getAdWrapper() {
        return adWrapper;
    }

    public AdLoadException getAdLoadException() {
        return adLoadException;
    }
}
