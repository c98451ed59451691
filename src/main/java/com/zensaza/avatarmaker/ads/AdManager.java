package com.zensaza.avatarmaker.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.ads.MobileAds;
import com.calrolin.common.appertizers.Assert;
import com.calrolin.common.appertizers.Logger;
import com.calrolin.common.appertizers.TimingEx;
import com.calrolin.common.lang.ObjectStore;
import com.calrolin.common.utils.TaskHelper;
import com.calrolin.common.utils.injector.InjectBackTask;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.listener.AdLoadException;
import com.zensaza.avatarmaker.ads.listener.IAdActionListener;
import com.zensaza.avatarmaker.ads.listener.IAdListener;
import com.zensaza.avatarmaker.ads.listener.IAdLoadFailedListener;
import com.zensaza.avatarmaker.ads.listener.IAdLoadListener;
import com.zensaza.avatarmaker.ads.listener.IAdLoadSuccListener;
import com.zensaza.avatarmaker.ads.loader.AdResult;
import com.zensaza.avatarmaker.ads.loader.LoaderFactory;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.utils.ThreadUtils;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.bratelio.sticker.superman.core.SuperMan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdManager {
    private static final String TAG = "AD.AdManager";

    private volatile static boolean sAdmobInited = false;
    private volatile static boolean sPangleInited = false;
    private volatile static boolean sInited = false;
    private static AdManager sInstance;

    private Context mContext;
    private Handler mTimerHandler;
    private AdManagerHelper mHelper;
    private Set<AdInfo> mLoadingPool = Collections.synchronizedSet(new HashSet<AdInfo>());
    private boolean mEnable = true;

    /**
     * 此接口有2个回调：加载失败回调 和 加载成功回调
     */
    private interface InternalAdLoadListener extends IAdLoadFailedListener, IAdLoadSuccListener {
    }

    public static synchronized void init(Context context) {
        if (sInited) {
            return;
        }
        // init runs only once while sInited is false, so sInstance must still be unset here.
        Assert.isNull(sInstance);

        AdConfig.Mediation mediation = AdConfig.getAdMediation();
        initAdmob(mediation);
        initPangle(context);
        initUnityAds();
        initMax(mediation);

        // The instance is created after the SDKs have been asked to initialize, and getInstance()
        // returns null until this point.
        sInstance = new AdManager(context);
        sInited = true;

    }

    private static void initAdmob(AdConfig.Mediation mediation) {
        try {
            Logger.d(TAG, "init admob");
            // Adapter initialization is turned off unless AdMob is the mediation in use.
            if (mediation != AdConfig.Mediation.ADMOB) {
                MobileAds.disableMediationAdapterInitialization(ObjectStore.getContext());
            }
            MobileAds.initialize(ObjectStore.getContext(),
                    status -> {
                        sAdmobInited = true;
                        Logger.d(TAG, "Admob initialized");
                    });
            MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().
                    setTestDeviceIds(Arrays.asList("876F944E5092825279629E80DE3005C6")).
                    build());
        } catch (Exception ignored) {
        }
    }

    private static void initPangle(Context context) {
        PAGSdk.init(context, new PAGConfig.Builder()
                        .appId(context.getString(R.string.pangle_app_id))
                        .debugLog(false)
                        .useTextureView(true) //使用TextureView控件播放视频
                        .supportMultiProcess(false) //是否支持多进程
                        .setChildDirected(0)
                        .build(),
                new PAGSdk.PAGInitCallback() {
                    @Override
                    public void success() {
                        sPangleInited = true;
                        Logger.d(TAG, "pangle init succeed.");
                    }
                    @Override
                    public void fail(int code, String msg) {
                        Logger.e(TAG, "pangle init error. code:" + code + ",message:" + msg);
                    }
                });
    }

    private static void initMax(AdConfig.Mediation mediation) {
        try {
            Logger.d(TAG, "init max");
            if (mediation == AdConfig.Mediation.MAX) {
                AppLovinSdk.getInstance(ObjectStore.getContext()).setMediationProvider("max");
            } else if (mediation == AdConfig.Mediation.ADMOB) {
                AppLovinSdk.getInstance(ObjectStore.getContext()).setMediationProvider("admob");
            } else {
                AppLovinSdk.getInstance( ObjectStore.getContext() ).setMediationProvider( "max" );
            }
            AppLovinSdk.getInstance(ObjectStore.getContext()).getSettings()
                    .setVerboseLogging(SuperMan.INSTANCE.superManEnable());
            AppLovinSdk.initializeSdk(ObjectStore.getContext(), new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                }
            });
            AppLovinPrivacySettings.setHasUserConsent(true, ObjectStore.getContext());
        } catch (Exception ignored) {
        }
    }

    private static void initUnityAds() {
        UnityAds.initialize(ObjectStore.getContext(),
                ObjectStore.getContext().getString(R.string.unity_app_id),
                false,
                new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        Logger.d(TAG, "UnityAds initialize complete.");
                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                        Logger.e(TAG, "UnityAds initialize error. message:" + s);
                    }
                });
    }

    public static AdManager getInstance() {
        return sInstance;
    }

    public static boolean isAdmobInited() {
        return sAdmobInited;
    }

    public static boolean isPangleInited() {
        return sPangleInited;
    }

    /**
     * Ready means the manager exists and AdMob has reported its init callback; the state of Pangle
     * and the other SDKs does not count.
     */
    public static boolean isInited() {
        return sInited && sAdmobInited;
    }

    private AdManager(Context context) {
        mContext = context;
        mHelper = new AdManagerHelper();
        LoaderFactory.setActionListener(mAdActionListener);
    }

    private IAdActionListener mAdActionListener = new IAdActionListener() {
        @Override
        public void onAdClicked(AdWrapper adWrapper) {
            mHelper.onAdClicked(adWrapper);
        }

        @Override
        public void onAdImpression(AdWrapper adWrapper) {
            mHelper.onAdImpression(adWrapper);
        }

        @Override
        public void onAdExtraEvent(AdWrapper adWrapper, int eventType, Map<String, Object> extraParams) {
            mHelper.onAdExtraEvent(adWrapper, eventType, extraParams);
        }
    };

    public void setEnable(boolean enable) {
        Logger.d(TAG, "setEnable: " + enable);
        this.mEnable = enable;
    }

    public void startPreload(AdInfo... adInfos) {
        for (AdInfo adInfo : adInfos) {
            startPreload(adInfo, null);
        }
    }

    public void startPreload(AdInfo adInfo, IAdLoadFailedListener listener) {
        startLoad(adInfo, true, listener);
    }

    public void startLoad(AdInfo adInfo) {
        startLoad(adInfo, false, null);
    }

    public void startLoad(AdInfo adInfo, IAdLoadListener listener) {
        startLoad(adInfo, false, listener);
    }

    public AdWrapper loadAdFromCache(AdInfo adInfo, boolean consume) {
        if (!mEnable) {
            return null;
        }
        Assert.notNull(adInfo);
        Logger.d(TAG, "loadAdFromCache: " + adInfo.getAdId());
        AdWrapper adWrapper = mHelper.getCacheAd(adInfo);
        if (adWrapper == null) {
            return null;
        }
        // Consuming an ad fires the loaded event with the cache flag and a time of 1 ms.
        if (consume) {
            mHelper.onAdLoaded(adInfo, adWrapper, true, 1);
        }
        return adWrapper;
    }

    public void startLoad(AdInfo adInfo, boolean isPreload, IAdLoadListener listener) {
        if (!mEnable) {
            return;
        }
        TaskHelper.execZForSDK(new ADTask() {
            @Override
            public void execute() throws Exception {
                mHelper.addListener(adInfo, listener);
                mHelper.onAdLoadStart(adInfo, isPreload);
                // A second request for the same ad while one is running only registers its
                // listener and start event; the running load reports to it.
                if (mLoadingPool.contains(adInfo)) {
                    return;
                }
                mLoadingPool.add(adInfo);
                // An invalid AdInfo is taken back out of the pool so a later valid request is not
                // treated as already loading, and its listeners hear that it failed.
                if (!adInfo.isValid()) {
                    mLoadingPool.remove(adInfo);
                    mHelper.onAdLoadFailed(adInfo, isPreload, 0, new AdLoadException(-6, "[" + adInfo.getPid() + "] invalid"));
                    return;
                }

                Logger.d(TAG, "startLoad: ----[" + adInfo.getPid() + "]----  preload=" + isPreload);

                // On a normal load the cache is consumed first so the caller gets an ad at once,
                // while the network load below can still replace it with a higher-weight one.
                int cachePosition = -1;
                if (!isPreload) {
                    final AdWrapper adWrapper = loadAdFromCache(adInfo, true);
                    if (adWrapper != null) {
                        cachePosition = adWrapper.getWeight();
                        Logger.d(TAG, "startLoad: hit cache => [" + adInfo.getPid() + "-" + adWrapper.getLevel() + "]");
                        mHelper.onAdLoaded(adInfo, adWrapper, false, 1);
                    }
                }

                final List<AdInfo> adInfos = adInfo.getReverseAdInfos();
                final ThreadUtils.SyncRunnable syncRunnable = ThreadUtils.startSync(adInfos.size());
                final ThreadUtils.SyncObject<AdWrapper> syncObject = new ThreadUtils.SyncObject<>();
                final TimingEx timingEx = new TimingEx();
                timingEx.start();
                final AdLoadInfo loadInfo = new AdLoadInfo(adInfo);
                // Children add to it from pool threads while it may be read here.
                final List<InternalAdLoadListener> internalAdLoadListeners = new CopyOnWriteArrayList<>();
                for (int i = 0; i < adInfos.size(); i++) {
                    final AdInfo subAdInfo = adInfos.get(i);
                    final InternalAdLoadListener internalAdLoadListener = new InternalAdLoadListener() {
                        @Override
                        public void onAdLoadFailed(AdInfo adInfo, boolean isPreload, AdLoadException exception) {
                            // A failed child completes the group only when it was the last pending
                            // one, since a failure never satisfies the highest-weight rule.
                            if (loadInfo.checkAndFlagCompleted(adInfo, false)) {
                                syncRunnable.finish();
                            }
                        }

                        @Override
                        public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean isPreload) {
                            // Success completes the group only if this child held the highest
                            // remaining weight or was the last pending one; otherwise next() lets
                            // the waiter check again while higher-weight children keep loading.
                            if (loadInfo.checkAndFlagCompleted(adInfo, true)) {
                                syncObject.put(adWrapper);
                                syncRunnable.finish();
                            } else {
                                syncRunnable.next();
                            }
                        }
                    };
                    TaskHelper.execZForSDK(new ADTask() {
                        @Override
                        public void execute() throws Exception {
                            try {
                                // Children started after completion are dropped; the delay from
                                // getDelayTime() means a lower-priority child may never start if a
                                // better one already succeeded.
                                if (loadInfo.mIsCompleted) {
                                    Logger.d(TAG, "load cancel: " + subAdInfo.getPid() + "-" + subAdInfo.getLevel() + "; " + subAdInfo.getAdId());
                                    return;
                                }
                                // These listeners are collected so they can be unregistered from
                                // the helper once this level finishes, without touching listeners
                                // callers registered.
                                internalAdLoadListeners.add(internalAdLoadListener);
                                startLoadChild(subAdInfo, isPreload, internalAdLoadListener);
                                // A child that registered after the level finished removes its own
                                // listener, which the level's removal missed.
                                if (loadInfo.mIsCompleted) {
                                    mHelper.removeListener(internalAdLoadListener);
                                }
                            } catch (Exception e) {
                                Logger.e(TAG, "load pid:" + subAdInfo.getPid() + "-" + subAdInfo.getLevel() + " pos:" + subAdInfo.getWeight(), e);
                            }
                        }
                    }, subAdInfo.getDelayTime());
                }
                // A zero or negative max loading time skips the wait, so the result below reflects
                // only what the cache holds right now; the skip also applies when a child already
                // put a wrapper before this point.
                long maxLoadingTime = adInfo.getMaxLoadingTime();
                if (syncObject.get() == null && maxLoadingTime > 0) {
                    syncRunnable.await(maxLoadingTime);
                }
                final long delta = timingEx.delta() / 1000000;
                AdWrapper adWrapper = mHelper.getCacheAd(adInfo);
                if (adWrapper != null) {
                    // The cached ad is reported again only if it outranks the one already
                    // delivered from cache; cachePosition stays -1 on preload or a cache miss, so
                    // any cached ad (weight 0 or more) is reported then.
                    if (cachePosition < adWrapper.getWeight()) {
                        mHelper.onAdLoaded(adInfo, adWrapper, false, delta);
                    }
                } else {
                    mHelper.onAdLoadFailed(adInfo, isPreload, delta, new AdLoadException(-3, "all ad load failed"));
                }
                // Clearing the load info first makes any child still waiting on its delay cancel
                // itself, and a child already past that check remove its own listener.
                loadInfo.clear();
                //移除在此级别中添加的监听者
                mHelper.removeListeners(internalAdLoadListeners);
                // Removing the ad from the pool lets the next startLoad for this ad run.
                mLoadingPool.remove(adInfo);
                Logger.d(TAG, "startLoad: ======["+adInfo.getPid()+"]====== finished=" + (adWrapper != null ? "succ" : "failed")
                        +"  timeUsed=" + delta);
            }
        });
    }

    private void startLoadChild(AdInfo adInfo, boolean isPreload, final InternalAdLoadListener listener) {
        if (!mEnable) {
            return;
        }
        Assert.notNull(adInfo);
        Assert.isTrue(adInfo.isValid());
        if (!adInfo.isEnable()) {
            if (listener != null) {
                listener.onAdLoadFailed(adInfo, isPreload, new AdLoadException(-1, "[" + adInfo.getPid() + "-" + adInfo.getLevel() + "] disabled"));
            }
            return;
        }
        if (isPreload && !adInfo.isEnablePreload()) {
            if (listener != null) {
                listener.onAdLoadFailed(adInfo, isPreload, new AdLoadException(-2, "[" + adInfo.getPid() + "-" + adInfo.getLevel() + "] preload disabled"));
            }
            return;
        }

        Logger.d(TAG, "startLoad: [" + adInfo.getPid() + "-" + adInfo.getLevel() + "|" + adInfo.getAdId() + "]  preload=" + isPreload);

        mHelper.addListener(adInfo, listener);

        // The same child already loading gets the listener registered above and returns; the
        // running load notifies it through the helper.
        if (mLoadingPool.contains(adInfo)) {
            Logger.d(TAG, "[" + adInfo.getPid() + "-" + adInfo.getLevel() + "|" + adInfo.getAdId() + "] is loading....");
            return;
        }

        mLoadingPool.add(adInfo);

        TimingEx timingEx = new TimingEx();
        timingEx.start();
        try {
            AdWrapper adWrapper = mHelper.getCacheAd(adInfo);
            // A cached child answers straight away without calling the loader, and it is released
            // from the pool before the listener runs.
            if (adWrapper != null) {
                mLoadingPool.remove(adInfo);
                if (isPreload) {
                    Logger.d(TAG, "[" + adInfo.getPid() + "-" + adInfo.getLevel() + "|" + adInfo.getAdId() + "] has preloaded");
                }
                if (listener != null) {
                    listener.onAdLoadSucc(adInfo, adWrapper, isPreload);
                }
                Logger.d(TAG, "startLoad  [" + adInfo.getPid() + "-" + adInfo.getLevel() + "|" + adInfo.getAdId() + "] from cache time used : " + (timingEx.delta() / 1000000));
                return;
            }
            AdResult result = LoaderFactory.obtainAdLoader(adInfo).startLoad(mContext, adInfo);
            adWrapper = result.getAdWrapper();
            final long time = timingEx.delta() / 1000000;
            if (adWrapper != null) {
                mHelper.cacheAd(adInfo, adWrapper);
                if (listener != null) {
                    listener.onAdLoadSucc(adInfo, adWrapper, isPreload);
                }
            } else {
                if (listener != null) {
                    listener.onAdLoadFailed(adInfo, isPreload, result.getAdLoadException());
                }
            }
            mLoadingPool.remove(adInfo);
            Logger.d(TAG, "startLoad [" + adInfo.getPid() + "-" + adInfo.getLevel() + "|" + adInfo.getAdId() + "] time used : " + time);
        } catch (Exception e) {
            Logger.e(TAG, "startLoad [" + adInfo.getPid() + "-" + adInfo.getLevel() + "|" + adInfo.getAdId() + "]", e);
            // A load that threw is over: the child leaves the pool and its listener hears it failed.
            mLoadingPool.remove(adInfo);
            if (listener != null) {
                listener.onAdLoadFailed(adInfo, isPreload, new AdLoadException(-7, String.valueOf(e)));
            }
        }
    }

    public void registListener(AdInfo adInfo, IAdListener listener) {
        mHelper.addListener(adInfo, listener);
    }

    public void unregistListner(IAdListener listener) {
        mHelper.removeListener(listener);
    }

    public void fireAdImpression(AdWrapper adWrapper) {
        mHelper.onAdImpression(adWrapper);
    }

    public void fireAdClick(AdWrapper adWrapper) {
        mHelper.onAdClicked(adWrapper);
    }

    public void fireAdEvent(AdWrapper adWrapper, int eventType, Map<String, Object> map) {
        mHelper.onAdExtraEvent(adWrapper, eventType, map);
    }

    public void autoRefresh(final AdInfo adInfo, long delayTime, final long interval) {
        TaskHelper.exec(new InjectBackTask() {
            @Override
            public void run() {
                if (adInfo == null) {
                    return;
                }
                Message message = Message.obtain();
                message.obj = adInfo;
                // The pid hash is the message id, so one pid has at most one pending refresh;
                // scheduling again replaces the older one, and stopAutoRefresh removes it by the
                // same id.
                message.what = adInfo.getPid().hashCode();
                adInfo.putExtra("interval", interval);
                Logger.d(TAG, "autoRefresh: [" + adInfo.getPid() + "] interval=" + interval);
                Handler timerHandler = obtainTimerHandler();
                timerHandler.removeMessages(message.what);
                timerHandler.sendMessageDelayed(message, delayTime);
            }
        }, 0);
    }

    public void printStatus() {
        TaskHelper.exec(new InjectBackTask() {
            @Override
            public void run() {
                Logger.d(TAG, mHelper.getCacheInfo());
                Logger.d(TAG, mHelper.getListenerInfo());
            }
        }, 0);
    }

    public void stopAutoRefresh(final AdInfo adInfo) {
        TaskHelper.exec(new InjectBackTask() {
            @Override
            public void run() {
                if (adInfo == null) {
                    return;
                }
                Logger.d(TAG, "stopAutoRefresh: [" + adInfo.getPid() + "]");
                Handler timerHandler = obtainTimerHandler();
                timerHandler.removeMessages(adInfo.getPid().hashCode());
            }
        }, 0);
    }

    /**
     * The timer thread is created lazily and once; synchronized keeps two callers from each
     * starting a HandlerThread.
     */
    private synchronized Handler obtainTimerHandler() {
        if (mTimerHandler != null) {
            return mTimerHandler;
        }
        HandlerThread handlerThread = new HandlerThread("ADTimer");
        handlerThread.start();
        mTimerHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (!(msg.obj instanceof AdInfo)) {
                    return;
                }
                AdInfo adInfo = (AdInfo) msg.obj;
                Logger.d(TAG, "auto refresh [" + adInfo.getPid() + "] doing...");
                startLoad(adInfo);
                // The interval is stored on the AdInfo by autoRefresh; a value of 0 or less makes
                // this refresh a one-time load.
                long interval = adInfo.getLongExtra("interval", 0);
                if (interval > 0) {
                    autoRefresh(adInfo, interval, interval);
                }
            }
        };
        return mTimerHandler;
    }

    /**
     * Background tasks here ignore the failure callback; errors are logged inside execute instead.
     */
    private abstract static class ADTask extends TaskHelper.Task {
        @Override
        public void callback(Exception e) {
        }
    }

    private static class AdLoadInfo {
        private List<AdInfo> mLoadingPool = Collections.synchronizedList(new ArrayList<AdInfo>());
        private volatile boolean mIsCompleted = false;

        /**
         * Only enabled children of a parent are tracked; for a non-parent the pool starts empty,
         * so the first callback always completes the group.
         */
        private AdLoadInfo(AdInfo adInfo) {
            if (!adInfo.isParent()) {
                return;
            }
            for (AdInfo subAdInfo : adInfo.getAdInfos()) {
                if (!subAdInfo.isEnable()) {
                    continue;
                }
                mLoadingPool.add(subAdInfo);
            }
        }

        /**
         * 将本任务从待加载列表中移除，并判断整体加载是否完成：
         * 本任务在移除前是待加载列表中权重最高的且加载成功，或者待加载列表已为空，则认为完成，
         * 并设置成员变量 mIsCompleted
         * @param adInfo
         * @param avaible 本次加载是否成功
         * @return 是否完成
         */
        private synchronized boolean checkAndFlagCompleted(AdInfo adInfo, boolean avaible) {
            // The highest weight is taken before this child is removed, so a child counts as the
            // best only against the children still pending, including itself.
            int high = -1;
            Iterator<AdInfo> iterator = mLoadingPool.iterator();
            while (iterator.hasNext()) {
                AdInfo next = iterator.next();
                if (next.getWeight() > high) {
                    high = next.getWeight();
                }
            }
            int pos = adInfo.getWeight();
            mLoadingPool.remove(adInfo);
            Logger.d(TAG, "checkAndFlagCompleted: [" + adInfo.getPid() + "-" + adInfo.getLevel() + "] size=" + mLoadingPool.size());
            //最大权重被命中且本次请求成功; 或者 本任务完成后待加载的广告为空
            boolean completed = (pos == high && avaible) || mLoadingPool.isEmpty();
            // A completed group stays completed, so children still waiting on their delay cancel.
            mIsCompleted = mIsCompleted || completed;
            return completed;
        }

        private void clear() {
            mIsCompleted = true;
            mLoadingPool.clear();
        }
    }
}
