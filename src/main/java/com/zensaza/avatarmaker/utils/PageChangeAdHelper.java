package com.zensaza.avatarmaker.utils;

import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.base.AdConfig;

/**
 * The interstitial between pages ("psi1"): loaded ahead, so that a page change can show it.
 */
public class PageChangeAdHelper {
    public static void preloadPageChangeAd() {
        // Preloads the ad that AdConfig holds under "psi1".
        AdManager.getInstance().startPreload(AdConfig.getAdInfo("psi1"));
    }

    /** A new main screen starts with the ad loaded ahead. */
    public static void reset() {
        preloadPageChangeAd();
    }
}
