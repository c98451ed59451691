// Stand-in for Firebase Dynamic Links.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * A built short link.
 */
public class ShortDynamicLink {
    private final Uri shortLink;

    ShortDynamicLink(Uri shortLink) {
        this.shortLink = shortLink;
    }

    public Uri getShortLink() {
        return shortLink;
    }
}
