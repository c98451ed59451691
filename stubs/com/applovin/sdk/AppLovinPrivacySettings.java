package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK's privacy settings: the user's consent. */
public class AppLovinPrivacySettings {
    /**
     * Does nothing here; the real SDK stores the consent.
     */
    public static void setHasUserConsent(boolean consent, Context context) {
    }
}
