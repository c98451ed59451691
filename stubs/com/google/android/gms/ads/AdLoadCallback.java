package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load callback of a full-screen ad. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
