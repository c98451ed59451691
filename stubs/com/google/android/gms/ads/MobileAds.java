package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads: initialisation and the request configuration. */
public class MobileAds {
    private static RequestConfiguration sConfiguration = new RequestConfiguration.Builder().build();

    public static void disableMediationAdapterInitialization(Context context) {
    }

    /**
     * Completes inside this call; the real initialisation completes later.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static RequestConfiguration getRequestConfiguration() {
        return sConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        sConfiguration = configuration;
    }
}
