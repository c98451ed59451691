package com.zensaza.avatarmaker.ads.pojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A placement (the parent, by its pid) or one of its ad sources (a child). A source's id reads
 * NET:TYPE:unit, e.g. "A:R:ca-app-pub-.../..." for an AdMob rewarded ad. Sources listed first in
 * the placement's config weigh most. Two AdInfos are equal when they name the same placement and
 * source; extras and the uuid are not part of that.
 */
public class AdInfo {
    /** AdMob; the only network with a loader here. */
    public static final String NET_ADMOB = "A";

    private final String pid;
    private final String adId;
    private final int level;
    private final int weight;
    private final boolean preload;
    private final long timeout;
    private final long delayTime;
    private final long maxLoadingTime;
    private final List<AdInfo> adInfos;
    private final AdNativeStyle nativeStyle;
    /**
     * Neither extras nor uuid count in equals or hashCode.
     */
    private final Map<String, Long> extras = new HashMap<>();
    private String uuid;

    private AdInfo(String pid, String adId, int level, int weight, boolean preload, long timeout,
                   long delayTime, long maxLoadingTime, List<AdInfo> adInfos, AdNativeStyle nativeStyle) {
        this.pid = pid;
        this.adId = adId;
        this.level = level;
        this.weight = weight;
        this.preload = preload;
        this.timeout = timeout;
        this.delayTime = delayTime;
        this.maxLoadingTime = maxLoadingTime;
        this.adInfos = adInfos;
        this.nativeStyle = nativeStyle;
    }

    /** A source on its own, with no placement config. */
    public static AdInfo parse(String pid, String id) {
        // Level 0, weight 0, zero timeouts and no children: a bare source outside any config.
        return new AdInfo(pid, id, 0, 0, true, 0, 0, 0, null, AdNativeStyle.DOWN);
    }

    /** The key under which a placement's listeners are kept. */
    public static AdInfo createParentAdInfo(String pid) {
        // Same pid, null adId and level -1 as createParent, so as a map key it equals the real
        // placement's AdInfo.
        return new AdInfo(pid, null, -1, 0, true, 0, 0, 0, Collections.emptyList(), AdNativeStyle.DOWN);
    }

    /** A placement and its sources; sources is null for a pid that the config does not name. */
    public static AdInfo createParent(String pid, List<Source> sources, long maxLoadingTime, AdNativeStyle nativeStyle) {
        List<AdInfo> children = null;
        if (sources != null) {
            children = new ArrayList<>();
            for (int i = 0; i < sources.size(); i++) {
                Source s = sources.get(i);
                // Level counts from 0 in config order, and weight counts down. For example, three
                // sources have levels 0, 1, 2 and weights 3, 2, 1.
                children.add(new AdInfo(pid, s.id, i, sources.size() - i, s.preload, s.timeout, s.delay, 0, null, nativeStyle));
            }
        }
        // A parent has a null adId and level -1; only the parent carries maxLoadingTime.
        return new AdInfo(pid, null, -1, 0, true, 0, 0, maxLoadingTime, children, nativeStyle);
    }

    /** One source of a placement, as the config gives it. */
    public static class Source {
        final String id;
        final boolean preload;
        final long timeout;
        final long delay;

        public Source(String id, boolean preload, long timeout, long delay) {
            this.id = id;
            this.preload = preload;
            this.timeout = timeout;
            this.delay = delay;
        }
    }

    public String getPid() {
        return pid;
    }

    public String getAdId() {
        return adId;
    }

    public int getLevel() {
        return level;
    }

    public int getWeight() {
        return weight;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public long getMaxLoadingTime() {
        return maxLoadingTime;
    }

    /** How long a source's load may take. */
    public long getTimeout() {
        return timeout;
    }

    public boolean isParent() {
        return adId == null;
    }

    /** A placement is valid when the config names it; a source when its id has all three parts. */
    public boolean isValid() {
        // The limit of 3 keeps any further colons inside the unit part. For example, "A:R" alone
        // gives two parts and is invalid.
        return isParent() ? adInfos != null : adId.split(":", 3).length == 3;
    }

    /** A source is enabled when a loader serves its network. */
    public boolean isEnable() {
        // A parent is always enabled.
        return isParent() || NET_ADMOB.equals(getNetwork());
    }

    public boolean isEnablePreload() {
        return preload;
    }

    public String getNetwork() {
        // Throws for a parent, whose adId is null. getType and getUnitId also throw for ids with
        // fewer than three parts.
        return adId.split(":", 3)[0];
    }

    public String getType() {
        return adId.split(":", 3)[1];
    }

    public String getUnitId() {
        return adId.split(":", 3)[2];
    }

    public List<AdInfo> getAdInfos() {
        // Null children read as empty here, so use isValid() to tell an invalid placement from an
        // empty one.
        return adInfos == null ? Collections.emptyList() : adInfos;
    }

    /** The sources from the heaviest to the lightest. */
    public List<AdInfo> getReverseAdInfos() {
        List<AdInfo> sorted = new ArrayList<>(getAdInfos());
        // Heaviest first. Because weight falls as level rises, this is the config's order.
        sorted.sort((a, b) -> Integer.compare(b.weight, a.weight));
        return sorted;
    }

    public AdNativeStyle getNativeStyle() {
        return nativeStyle;
    }

    public void putExtra(String key, long value) {
        extras.put(key, value);
    }

    public long getLongExtra(String key, long def) {
        Long value = extras.get(key);
        return value == null ? def : value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdInfo))
            return false;
        AdInfo other = (AdInfo) o;
        // Timeouts, weight and extras are left out. A parent never equals its sources, since the
        // parent's adId is null.
        return pid.equals(other.pid) && Objects.equals(adId, other.adId) && level == other.level;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so an AdInfo works as a hash map key.
        return Objects.hash(pid, adId, level);
    }
}
