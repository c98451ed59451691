package com.unity3d.ads;

import android.content.Context;

/** Stand-in for Unity Ads: initialisation succeeds with a game id. */
public class UnityAds {
    public enum UnityAdsInitializationError {
        INVALID_ARGUMENT
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // The listener is called at once, inside this call; Unity Ads calls back later.
        if (gameId == null || gameId.isEmpty())
            listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "game id is empty");
        else
            listener.onInitializationComplete();
    }
}
