package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

/** Stand-in for UMP's consent form: a dialog whose two choices are recorded as the user's consent. */
public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // All purposes or none; the real form also lets purposes be chosen singly.
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("This app and its partners use data to show you personalised ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, w) -> {
                    information.record(true);
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (d, w) -> {
                    information.record(false);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }
}
