package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's settings. */
public class AppLovinSdkSettings {
    /**
     * Ignored here.
     */
    public void setVerboseLogging(boolean verbose) {
    }
}
