package com.zensaza.avatarmaker.ads.base;

import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdNativeStyle;
import com.zensaza.avatarmaker.data.config.ConfigLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The placements (remote "ad_pos_conf") and the common ad settings (remote "ad_common_conf"),
 * where a placement's entry may give its native style ({"style":1}: the image above).
 */
public class AdConfig {

    public enum Mediation {
        ADMOB, MAX
    }

    /**
     * A missing or malformed common config gives an empty object, so every setting below falls
     * back to its default.
     */
    private static JSONObject commonConf() {
        try {
            return new JSONObject(ConfigLoader.getInstance().getAdCommonConf());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** "mediation" of the common settings: "max" or, by default, "admob". */
    public static Mediation getAdMediation() {
        // Any other value, including a missing one, gives AdMob.
        return "max".equalsIgnoreCase(commonConf().optString("mediation")) ? Mediation.MAX : Mediation.ADMOB;
    }

    /** How long a loaded ad stays usable in the cache. */
    public static long getCachePeriodTime() {
        // The default is 3600000 ms, one hour.
        return commonConf().optLong("cache_time", 3600000L);
    }

    /** How often a shown banner is reloaded. */
    public static long getAdRefreshInterval() {
        // The default is 12000 ms, twelve seconds.
        return commonConf().optLong("refresh_interval", 12000L);
    }

    /** When an interstitial comes between paints: "paint_ad_interval" {"m": start, "n": interval}. */
    public static IntervalConfig getPaintAdInterval() {
        JSONObject conf = commonConf().optJSONObject("paint_ad_interval");
        IntervalConfig config = new IntervalConfig();
        // Without the object, start is 1 and interval is 0.
        config.start = conf == null ? 1 : conf.optInt("m", 1);
        config.interval = conf == null ? 0 : conf.optInt("n", 0);
        return config;
    }

    public static class IntervalConfig {
        public int start;
        public int interval;
    }

    /**
     * The placement pid with its sources in the config's order. A pid that the config does not
     * name gives an invalid placement, whose loads do nothing.
     */
    public static AdInfo getAdInfo(String pid) {
        List<AdInfo.Source> sources = null;
        try {
            // A pid that is absent leaves sources null, which makes the placement invalid. An
            // empty array gives a valid placement with no sources.
            JSONArray array = new JSONObject(ConfigLoader.getInstance().getAdPosConfig()).optJSONArray(pid);
            if (array != null) {
                sources = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject s = array.getJSONObject(i);
                    // Defaults are preload true, timeout 20000 ms and delay 0. An entry without
                    // "id" throws.
                    sources.add(new AdInfo.Source(s.getString("id"), s.optBoolean("preload", true),
                            s.optLong("timeout", 20000L), s.optLong("delay", 0L)));
                }
            }
        } catch (JSONException e) {
            // One bad entry makes the whole placement invalid, not just that source.
            sources = null;
        }
        JSONObject common = commonConf();
        JSONObject placement = common.optJSONObject(pid);
        // The native style is read per pid from the common config; anything but style 1 is DOWN.
        AdNativeStyle style = placement != null && placement.optInt("style") == 1 ? AdNativeStyle.UP : AdNativeStyle.DOWN;
        // The common "timeout" (default 10000 ms) becomes the placement's maxLoadingTime, not a
        // source timeout.
        return AdInfo.createParent(pid, sources, common.optLong("timeout", 10000L), style);
    }
}
