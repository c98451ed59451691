package com.zensaza.avatarmaker;

import server.AvatarServer;

/** Starts the server replacement once per test JVM and points the app's ApiClient at it. */
public final class TestServer {
    private static AvatarServer sServer;

    public static synchronized AvatarServer start() throws Exception {
        if (sServer == null) {
            // Port 0 lets the system choose a free port, which baseUrl() then reports.
            sServer = AvatarServer.start(0);
            System.setProperty("api.base.url", sServer.baseUrl());
        }
        return sServer;
    }
}
