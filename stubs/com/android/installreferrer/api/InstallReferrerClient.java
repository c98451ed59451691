package com.android.installreferrer.api;

import android.content.Context;

/**
 * Stand-in for the Play Install Referrer client: the referrer that the install came with is the
 * setting "install.referrer" (none: the store does not support it here).
 */
public class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Answers at once, on the caller's thread, unlike the real, asynchronous client.
     */
    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(System.getProperty("install.referrer") == null
                ? InstallReferrerResponse.FEATURE_NOT_SUPPORTED : InstallReferrerResponse.OK);
    }

    public ReferrerDetails getInstallReferrer() {
        return new ReferrerDetails(System.getProperty("install.referrer"));
    }

    public void endConnection() {
    }
}
