package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' native ad loader: a load always fills with a plain placeholder ad. */
public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Answers at once, inside this call; the real loader answers later, asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
            builder.adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            return;
        }
        builder.nativeListener.onNativeAdLoaded(new NativeAd("Ad", "A plain placeholder ad", "Open", builder.adListener));
        builder.adListener.onAdLoaded();
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
