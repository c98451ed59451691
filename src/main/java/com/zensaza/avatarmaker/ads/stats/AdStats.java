package com.zensaza.avatarmaker.ads.stats;

import android.content.Context;

import com.zensaza.avatarmaker.ads.listener.AdLoadException;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.analytics.AvatarStats;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics events of the ads: load start, loaded, error, show, click and extra events.
 */
public class AdStats {

    /**
     * A null adInfo gives an event without pid or ad_id, not an error.
     */
    private static Map<String, Object> params(AdInfo adInfo) {
        Map<String, Object> params = new HashMap<>();
        if (adInfo != null) {
            params.put("pid", adInfo.getPid());
            params.put("ad_id", adInfo.getAdId());
        }
        return params;
    }

    public static void statsStartLoad(Context context, AdInfo adInfo) {
        AvatarStats.collect("Ad_StartLoad", params(adInfo));
    }

    public static void statsLoaded(Context context, AdInfo adInfo, boolean preload, boolean fromCache, long duration) {
        Map<String, Object> params = params(adInfo);
        params.put("preload", preload);
        params.put("cache", fromCache);
        // The duration is logged as given by the caller.
        params.put("duration", duration);
        AvatarStats.collect("Ad_Loaded", params);
    }

    public static void statsError(Context context, AdInfo adInfo, boolean preload, long duration, AdLoadException e) {
        Map<String, Object> params = params(adInfo);
        params.put("preload", preload);
        params.put("duration", duration);
        // Only the message is logged, not the error code.
        params.put("error", e.getMessage());
        AvatarStats.collect("Ad_Error", params);
    }

    public static void statsShow(Context context, AdWrapper adWrapper) {
        // adWrapper must be non-null. An empty wrapper logs the event without ids.
        AvatarStats.collect("Ad_Show", params(adWrapper.getAdInfo()));
    }

    public static void statsClick(Context context, AdWrapper adWrapper) {
        AvatarStats.collect("Ad_Click", params(adWrapper.getAdInfo()));
    }

    public static void statsExtraEvent(Context context, AdWrapper adWrapper, int eventType, Map<String, Object> extras) {
        Map<String, Object> params = params(adWrapper.getAdInfo());
        // Only the event type is logged; extras such as the reward amount are not included.
        params.put("event", eventType);
        AvatarStats.collect("Ad_Event", params);
    }
}
