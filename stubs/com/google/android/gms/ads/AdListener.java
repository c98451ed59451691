package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' banner and native ad events. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
