package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

/** Stand-in for Google Mobile Ads' native ad: its texts, and the events of the view that shows it. */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    final AdListener listener;

    public NativeAd(String headline, String body, String callToAction, AdListener listener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.listener = listener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
