package com.google.android.ump;

/** Stand-in for UMP's request parameters. */
public class ConsentRequestParameters {
    /**
     * Both settings are dropped, unlike UMP.
     */
    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
