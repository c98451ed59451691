package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for UMP's consent information. The app asks only where consent rules apply (its own
 * region check), so an update there makes consent REQUIRED until the form has recorded the
 * user's choice, which is kept like the real SDK keeps it: the status, and the IAB TCF purpose
 * consents in the default SharedPreferences.
 */
public class ConsentInformation {
    public static class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private static final String KEY_STATUS = "ump_consent_status";
    private final Context context;

    ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getConsentStatus() {
        return prefs().getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // Parameters are ignored and the answer comes inside this call; UMP asks its server and
        // answers later.
        if (getConsentStatus() != ConsentStatus.OBTAINED)
            prefs().edit().putInt(KEY_STATUS, ConsentStatus.REQUIRED).apply();
        success.onConsentInfoUpdateSuccess();
    }

    /** What the form records: the choice is made, with every purpose consented or none. */
    void record(boolean consent) {
        prefs().edit().putInt(KEY_STATUS, ConsentStatus.OBTAINED)
                .putString("IABTCF_PurposeConsents", consent ? "1111111111" : "0000000000").apply();
    }

    public void reset() {
        prefs().edit().remove(KEY_STATUS).remove("IABTCF_PurposeConsents").apply();
    }
}
