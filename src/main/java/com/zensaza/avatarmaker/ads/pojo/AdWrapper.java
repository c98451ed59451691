package com.zensaza.avatarmaker.ads.pojo;

/**
 * A loaded ad of an SDK with the source it came from.
 */
public class AdWrapper {
    private final AdInfo adInfo;
    private final Object ad;

    public AdWrapper(AdInfo adInfo, Object ad) {
        this.adInfo = adInfo;
        this.ad = ad;
    }

    /**
     * An empty wrapper has no source: its getters give null for the ids and -1 for level and
     * weight.
     */
    public static AdWrapper empty() {
        return new AdWrapper(null, null);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /** The SDK's ad object. */
    public Object getAd() {
        // Callers tell the ad's kind with instanceof, as AdRender does.
        return ad;
    }

    public String getPid() {
        return adInfo == null ? null : adInfo.getPid();
    }

    public int getLevel() {
        return adInfo == null ? -1 : adInfo.getLevel();
    }

    public String getAdId() {
        return adInfo == null ? null : adInfo.getAdId();
    }

    public int getWeight() {
        return adInfo == null ? -1 : adInfo.getWeight();
    }
}
