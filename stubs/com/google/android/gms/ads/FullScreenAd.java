package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in's common part of a full-screen ad (interstitial, rewarded): showing reports shown and
 * the impression, then what the ad grants, then closed, on the main thread.
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Dismissed at once; the real ad is dismissed only when the user closes it.
     */
    protected void show(Activity activity, Runnable whileShown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            whileShown.run();
            if (callback != null)
                callback.onAdDismissedFullScreenContent();
        });
    }

    protected static boolean valid(String adUnitId, AdLoadCallback<?> callback) {
        if (adUnitId != null && !adUnitId.isEmpty())
            return true;
        callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
        return false;
    }
}
