package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings: the fetch interval has no use without a server. */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // The interval is dropped here; the Firebase builder keeps it for its fetch
            // throttling.
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
