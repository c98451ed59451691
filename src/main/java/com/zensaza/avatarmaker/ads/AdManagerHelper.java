package com.zensaza.avatarmaker.ads;

import android.content.Context;

import com.calrolin.common.appertizers.Logger;
import com.calrolin.common.lang.ObjectStore;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.listener.AdLoadException;
import com.zensaza.avatarmaker.ads.listener.IAdActionListener;
import com.zensaza.avatarmaker.ads.listener.IAdListener;
import com.zensaza.avatarmaker.ads.listener.IAdLoadFailedListener;
import com.zensaza.avatarmaker.ads.listener.IAdLoadSuccListener;
import com.zensaza.avatarmaker.ads.listener.impl.UniversalAdListener;
import com.zensaza.avatarmaker.ads.pojo.AdCache;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.ads.stats.AdStats;
import com.zensaza.avatarmaker.ads.utils.AdUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps loaded ads per AdInfo, fans load and action events out to registered listeners, and
 * records stats. Each listener set is copy-on-write, so dispatch can copy it while other threads
 * add or remove listeners, and the pool maps themselves are wrapped in synchronized collections.
 */
class AdManagerHelper {

    private static final String TAG = "AD.AdManagerHelper";

    private Context mContext;
    
    /**
     * One AdCache per child AdInfo. The "1" printed by getCacheInfo is a fixed marker, not a
     * count.
     */
    private Map<AdInfo, AdCache> mCachedPool = Collections.synchronizedMap(new HashMap<AdInfo, AdCache>());
    // AdInfo One-To-Many Listener
    private final Map<AdInfo, Set<IAdListener>> mListenerPool = Collections.synchronizedMap(new LinkedHashMap<AdInfo, Set<IAdListener>>());
    /**
     * Holds AdInfos whose load was started with preload false. Its presence decides whether a
     * later load result counts as a preload.
     */
    private Set<AdInfo> mStartLoadPool = Collections.synchronizedSet(new HashSet<AdInfo>());
    private AdInfo mUniversalAdInfo;
    /**
     * Receives every event first and forwards it to the universal, exact-AdInfo and parent-AdInfo
     * listeners. It is registered under the universal key, so it skips itself to avoid recursion.
     */
    private UniversalAdListener mInternalListener = new UniversalAdListener() {

        private static final int ACTION_CLICK = 0;
        private static final int ACTION_IMPRESSION = 1;
        private static final int ACTION_EXTRAEVENT = 2;

        @Override
        public void onAdLoadFailed(AdInfo adInfo, boolean preload, AdLoadException e) {
            Logger.d(TAG, "onAdLoadFailed: preload=" + preload + "; pid=" + adInfo.getPid() + "-" + adInfo.getLevel() + "|" + adInfo.getAdId());
            Logger.d(TAG, "onAdLoadFailed", e);
            dispatchLoaderListener(adInfo, false, AdWrapper.empty(), preload, e);
        }

        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean preload) {
            int weight = (adWrapper != null && adWrapper.getAdInfo() != null) ? adWrapper.getAdInfo().getWeight() : adInfo.getWeight();
            Logger.d(TAG, "onAdLoadSucc: preload=" + preload + "; pid=" + adInfo.getPid() + "-" + adInfo.getLevel() + "|" + adInfo.getAdId() + "|" + weight);
            dispatchLoaderListener(adInfo, true, adWrapper, preload, new AdLoadException());
        }

        @Override
        public void onAdClicked(AdWrapper adWrapper) {
            Logger.d(TAG, "onAdClicked: pid=" + adWrapper.getPid());
            dispatchActionListener(adWrapper, ACTION_CLICK, 0, null);
        }

        @Override
        public void onAdImpression(AdWrapper adWrapper) {
            int weight = adWrapper.getAdInfo() != null ? adWrapper.getAdInfo().getWeight() : -1;
            Logger.d(TAG, "onAdImpression: pid=" + adWrapper.getPid() + "-" + adWrapper.getLevel() + "|" + adWrapper.getAdId() + "|" + weight);
            dispatchActionListener(adWrapper, ACTION_IMPRESSION, 0, null);
        }

        @Override
        public void onAdExtraEvent(AdWrapper adWrapper, int eventType, Map<String, Object> extraParams) {
            Logger.d(TAG, "onAdExtraEvent: pid=" + adWrapper.getPid() + "-" + adWrapper.getLevel() + "|" + adWrapper.getAdId() + "; eventType=" + eventType);
            dispatchActionListener(adWrapper, ACTION_EXTRAEVENT, eventType, extraParams);
        }

        private void dispatchActionListener(AdWrapper adWrapper, int action, int extraEventType, Map<String, Object> extras) {
            AdInfo adInfo = adWrapper.getAdInfo();
            // The universal key is registered in the constructor. Copying into a new set lets
            // listeners add or remove themselves while dispatch runs, and merging into one set
            // means a listener registered under several keys is called once.
            Set<IAdListener> listeners = new HashSet<>(mListenerPool.get(mUniversalAdInfo));
            if(mListenerPool.get(adInfo) != null) {
                listeners.addAll(mListenerPool.get(adInfo));
            }
            // Listeners registered on the parent of this pid also get events from any of its
            // children.
            AdInfo parentAdInfo = AdInfo.createParentAdInfo(adInfo.getPid());
            if(mListenerPool.containsKey(parentAdInfo) && mListenerPool.get(parentAdInfo) != null) {
                listeners.addAll(mListenerPool.get(parentAdInfo));
            }
            for (IAdListener listener : listeners) {
                if(listener == mInternalListener) {
                    continue;
                }
                if(listener instanceof IAdActionListener) {
                    dispatchActionListener((IAdActionListener) listener, adWrapper, action, extraEventType, extras);
                }
            }
        }

        private void dispatchActionListener(IAdActionListener adActionListener, AdWrapper adWrapper, int action, int extraEventType, Map<String, Object> extras) {
            switch (action) {
                case ACTION_CLICK:
                    adActionListener.onAdClicked(adWrapper);
                    break;
                case ACTION_IMPRESSION:
                    adActionListener.onAdImpression(adWrapper);
                    break;
                case ACTION_EXTRAEVENT:
                    adActionListener.onAdExtraEvent(adWrapper, extraEventType, extras);
                    break;
            }
        }

        // The universal, exact and parent listener sets are merged the same way as for actions.
        private void dispatchLoaderListener(AdInfo adInfo, boolean success, AdWrapper adWrapper, boolean preload, AdLoadException e) {
            Logger.d(TAG, "dispatchLoaderListener: preload=" + preload + "; pid=" + adInfo.getPid() + "-" + adInfo.getLevel());
            Set<IAdListener> listeners = new HashSet<>(mListenerPool.get(mUniversalAdInfo));
            if(mListenerPool.containsKey(adInfo) && mListenerPool.get(adInfo) != null) {
                listeners.addAll(mListenerPool.get(adInfo));
            }
            AdInfo parentAdInfo = AdInfo.createParentAdInfo(adInfo.getPid());
            if(mListenerPool.containsKey(parentAdInfo) && mListenerPool.get(parentAdInfo) != null) {
                listeners.addAll(mListenerPool.get(parentAdInfo));
            }
            for (IAdListener listener : listeners) {
                if(listener == mInternalListener) {
                    continue;
                }
                dispatchLoaderListener(adInfo, listener, success, adWrapper, preload, e);
            }
        }

        private void dispatchLoaderListener(AdInfo adInfo, IAdListener listener, boolean success, AdWrapper adWrapper, boolean preload, AdLoadException e) {
            // A successful preload notifies nobody. A failure is reported whether or not it was a
            // preload.
            if(success && !preload) {
                if (listener instanceof IAdLoadSuccListener) {
                    ((IAdLoadSuccListener) listener).onAdLoadSucc(adInfo, adWrapper, preload);
                }
            } else if(!success) {
                if(listener instanceof IAdLoadFailedListener) {
                    ((IAdLoadFailedListener) listener).onAdLoadFailed(adInfo, preload, e);
                }
            }
        }

    };

    /**
     * The universal key must exist before any dispatch, because both dispatch paths copy its set
     * without a null check.
     */
    AdManagerHelper() {
        mContext = ObjectStore.getContext();
        mUniversalAdInfo = AdInfo.parse("universal", "universal");
        addListener(mUniversalAdInfo, mInternalListener);
    }

    String getCacheInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n********** ad cache **********\n");
        for (AdInfo key : mCachedPool.keySet()) {
            builder.append(key.getPid()).append(" => ").append("1");
            builder.append("\n");
        }

        builder.append("*************************\n");

        return builder.toString();
    }

    String getListenerInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n********** ad listener **********\n");
        for (AdInfo key : mListenerPool.keySet()) {
            builder.append(key.getPid()).append(" => ").append(mListenerPool.get(key) == null ? "0*" : mListenerPool.get(key).size());
            builder.append("\n");
        }
        builder.append("*************************\n");
        return builder.toString();
    }

    /**
     * A child is returned only if its cache is still within the configured period. A parent takes
     * the first child from getReverseAdInfos whose cache is. In both cases the caller's uuid is
     * stamped onto the cached wrapper's AdInfo.
     */
    AdWrapper getCacheAd(AdInfo adInfo) {
        if(!adInfo.isParent()) { // 子广告
            AdCache cache = mCachedPool.get(adInfo);
            if (AdUtils.isAdCacheValid(cache, AdConfig.getCachePeriodTime())) {
                AdWrapper adWrapper = cache.getAdWrapper();
                adWrapper.getAdInfo().setUuid(adInfo.getUuid());
                return adWrapper;
            }
        } else { // 父广告
            for (AdInfo subAdInfo : adInfo.getReverseAdInfos()) {
                AdCache cache = mCachedPool.get(subAdInfo);
                if (AdUtils.isAdCacheValid(cache, AdConfig.getCachePeriodTime())) {
                    cache.getAdWrapper().getAdInfo().setUuid(adInfo.getUuid());
                    return cache.getAdWrapper();
                }
            }
        }
        return null;
    }

    void cacheAd(AdInfo adInfo, AdWrapper adWrapper) {
        // Replaces any earlier entry for the same AdInfo and resets its timestamp.
        mCachedPool.put(adInfo, new AdCache(adWrapper, System.currentTimeMillis()));
    }

    void unCacheAd(AdInfo adInfo) {
        AdCache adCache = mCachedPool.remove(adInfo);
        Logger.d(TAG, "unCacheAd: " + adInfo.getPid() + "\n cache=" + adCache);
    }

    void addListener(AdInfo adInfo, IAdListener listener) {
        if (adInfo == null || listener == null) {
            return;
        }
        // The check and the put are not atomic together, so two threads adding the first listener
        // for one AdInfo at the same time can each create a set, and one set replaces the other.
        Set<IAdListener> listeners = mListenerPool.get(adInfo);
        if (listeners == null) {
            listeners = new CopyOnWriteArraySet<IAdListener>();
            mListenerPool.put(adInfo, listeners);
        }
        listeners.add(listener);
    }

    /**
     * A listener with no AdInfo hears events from every ad.
     */
    void addListener(IAdListener listener) {
        addListener(mUniversalAdInfo, listener);
    }

    void removeListener(IAdListener listener) {
        // The internal listener must stay registered, because dispatch depends on the universal
        // entry.
        if(listener == mInternalListener) {
            return;
        }
        // Iterating a synchronizedMap view requires holding the map's own lock.
        synchronized (mListenerPool) {
            for (Set<IAdListener> value : mListenerPool.values()) {
                value.remove(listener);
            }
        }
    }

    void removeListeners(Collection<? extends IAdListener> listeners) {
        if(listeners == null) {
            return;
        }

        for (IAdListener l : listeners) {
            removeListener(l);
        }
    }

    void onAdClicked(AdWrapper adWrapper) {
        AdStats.statsClick(mContext, adWrapper);
        mInternalListener.onAdClicked(adWrapper);
    }

    void onAdImpression(AdWrapper adWrapper) {
        // Once an ad has been shown, its cache entry is dropped so the same ad is not served
        // twice.
        unCacheAd(adWrapper.getAdInfo());
        AdStats.statsShow(mContext, adWrapper);
        mInternalListener.onAdImpression(adWrapper);
    }

    void onAdExtraEvent(AdWrapper adWrapper, int eventType, Map<String, Object> extras) {
        AdStats.statsExtraEvent(mContext, adWrapper, eventType, extras);
        mInternalListener.onAdExtraEvent(adWrapper, eventType, extras);
    }

    /**
     * Only foreground loads are tracked and counted as starts.
     */
    void onAdLoadStart(AdInfo adInfo, boolean preload) {
        if (!preload) {
            mStartLoadPool.add(adInfo);
            AdStats.statsStartLoad(mContext, adInfo);
        }
    }

    void onAdLoaded(AdInfo adInfo, AdWrapper adWrapper, boolean fromCache, long duration) {
        // The load counts as a preload unless onAdLoadStart recorded it as a foreground load. The
        // entry is removed, so a second result for the same AdInfo is treated as a preload.
        boolean preload = !mStartLoadPool.remove(adInfo);
        AdStats.statsLoaded(mContext, adInfo, preload, fromCache, duration);
        mInternalListener.onAdLoadSucc(adInfo, adWrapper, preload);
    }

    void onAdLoadFailed(AdInfo adInfo, boolean preload, long duration, AdLoadException e) {
        // The preload argument is overwritten here, so only the start pool decides it, as in
        // onAdLoaded.
        preload = !mStartLoadPool.remove(adInfo);
        AdStats.statsError(mContext, adInfo, preload, duration, e);
        mInternalListener.onAdLoadFailed(adInfo, preload, e);
    }

}
