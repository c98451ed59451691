package com.zensaza.avatarmaker.utils;

import android.content.Context;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.calrolin.common.litecache.LiteCache;

/**
 * The link that an install came with (the "deeplink" parameter of its install referrer), kept
 * until the main screen takes it, once.
 */
public class DeferredDeepLink {
    private static final String KEY_LINK = "deferred_deep_link";
    private static final String KEY_USED = "deferred_deep_link_used";

    /** Asks the store for the install's referrer; the first start does this. */
    public static void fetch(Context context) {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    String link = Uri.parse("?" + client.getInstallReferrer().getInstallReferrer()).getQueryParameter("deeplink");
                    if (link != null)
                        LiteCache.getInstance().set(KEY_LINK, link);
                }
                // The connection is closed after this single read, whatever the response was.
                client.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    public static String getUnUseDeferredDeepLinkAndMarkUsed() {
        // The first call marks the link used even if none was stored yet, so a link that arrives
        // after that call is never returned.
        if (LiteCache.getInstance().getBoolean(KEY_USED, false))
            return null;
        LiteCache.getInstance().set(KEY_USED, true);
        return LiteCache.getInstance().get(KEY_LINK);
    }
}
