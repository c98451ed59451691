package com.android.installreferrer.api;

/** Stand-in for the Play Install Referrer client's answer: the referrer query of the install. */
public class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
