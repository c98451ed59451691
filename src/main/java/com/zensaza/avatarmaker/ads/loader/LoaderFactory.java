package com.zensaza.avatarmaker.ads.loader;

import com.zensaza.avatarmaker.ads.listener.IAdActionListener;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;

/**
 * The loader of each network, and the listener that hears the loaded ads' actions.
 */
public class LoaderFactory {
    /**
     * Null until it is set. The ad callbacks call it without a check, so set it before any ad
     * loads.
     */
    private static IAdActionListener sActionListener;
    private static final AdLoader ADMOB_LOADER = new AdMobLoader();

    public static void setActionListener(IAdActionListener listener) {
        sActionListener = listener;
    }

    public static IAdActionListener getActionListener() {
        return sActionListener;
    }

    public static AdLoader obtainAdLoader(AdInfo adInfo) {
        if (AdInfo.NET_ADMOB.equals(adInfo.getNetwork()))
            return ADMOB_LOADER;
        // isEnable() is true for exactly the sources that get a loader here.
        throw new IllegalArgumentException("no loader for " + adInfo.getAdId());
    }
}
