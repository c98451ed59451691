// Stand-in for Firebase Dynamic Links.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds short links and resolves them again. A short link is the domain prefix, "/l/" and a
 * base-36 code from the long link's hash; the codes and their long links are kept in memory.
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    private static final Map<String, Uri> LINKS = Collections.synchronizedMap(new HashMap<>());

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** The link behind a short link, as a completed task. */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri shortLink) {
        return Tasks.forResult(new PendingDynamicLinkData(resolve(shortLink)));
    }

    /** The long link built for this short link, or null. */
    public Uri resolve(Uri shortLink) {
        return LINKS.get(shortLink.getLastPathSegment());
    }

    /** A prefix that already ends in "/l" (the app's do) is not given a second one. */
    static Uri shorten(String domainUriPrefix, Uri link) {
        String code = Integer.toString(link.toString().hashCode() & 0x7fffffff, 36);
        // Kept only in this process: a short link from an earlier run resolves to null, unlike the
        // real service.
        LINKS.put(code, link);
        String prefix = domainUriPrefix.endsWith("/") ? domainUriPrefix.substring(0, domainUriPrefix.length() - 1) : domainUriPrefix;
        if (!prefix.endsWith("/l"))
            prefix = prefix + "/l";
        return Uri.parse(prefix + "/" + code);
    }
}
