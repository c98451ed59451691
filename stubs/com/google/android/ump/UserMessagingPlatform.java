package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for UMP: the consent information and its form. */
public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Activity activity, OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        // Loads at once; UMP fetches the form over the network.
        success.onConsentFormLoadSuccess(new ConsentForm(getConsentInformation(activity)));
    }
}
