package com.google.android.ump;

import android.content.Context;

/** Stand-in for UMP's debug settings (used only in the QA mode). */
public class ConsentDebugSettings {
    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    /**
     * Every setting is dropped; UMP applies them to its requests.
     */
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String id) {
            return this;
        }

        public Builder setForceTesting(boolean force) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
