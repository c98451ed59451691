// Stand-in for Firebase Dynamic Links.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * The long link a short link resolved to; null when the short link is unknown.
 */
public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
