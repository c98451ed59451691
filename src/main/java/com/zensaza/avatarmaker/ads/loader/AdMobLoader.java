package com.zensaza.avatarmaker.ads.loader;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zensaza.avatarmaker.ads.listener.AdLoadException;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.utils.ThreadUtils;

/**
 * AdMob's formats: I interstitial, R rewarded, B_SB banner, N_U native. A banner's and a native
 * ad's impressions and clicks go to the factory's action listener; a full-screen ad's are set
 * when it is shown (AdRender).
 */
class AdMobLoader implements AdLoader {

    @Override
    public AdResult startLoad(Context context, AdInfo adInfo) {
        // Released by finish(). The await below waits for it at most the source's timeout.
        ThreadUtils.SyncRunnable sync = ThreadUtils.startSync(1);
        ThreadUtils.SyncObject<AdResult> result = new ThreadUtils.SyncObject<>();
        // An array, so that the listener and the native callback, which are made before the ad
        // exists, can share the wrapper.
        AdWrapper[] loaded = new AdWrapper[1];
        AdListener viewListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                // A native ad was put when it arrived; a banner is its view.
                if (result.get() == null)
                    put(loaded[0], result, sync);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                done(error);
            }

            @Override
            public void onAdImpression() {
                // This covers banners and native ads only; full-screen ads get their callback in
                // AdRender.
                LoaderFactory.getActionListener().onAdImpression(loaded[0]);
            }

            @Override
            public void onAdClicked() {
                LoaderFactory.getActionListener().onAdClicked(loaded[0]);
            }

            private void done(LoadAdError error) {
                result.put(new AdResult(null, new AdLoadException(error.getCode(), error.getMessage())));
                sync.finish();
            }
        };
        String unitId = adInfo.getUnitId();
        switch (adInfo.getType()) {
            // The type is the middle part of the source id, e.g. "R" in "A:R:...".
            case "I":
                InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        put(adInfo, ad, result, sync);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        viewListener.onAdFailedToLoad(error);
                    }
                });
                break;
            case "R":
                RewardedAd.load(context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        put(adInfo, ad, result, sync);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        viewListener.onAdFailedToLoad(error);
                    }
                });
                break;
            case "B_SB": {
                AdView adView = new AdView(context);
                adView.setAdUnitId(unitId);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdListener(viewListener);
                // The wrapper exists before loading, so impression and click events can name it.
                loaded[0] = new AdWrapper(adInfo, adView);
                adView.loadAd(new AdRequest.Builder().build());
                break;
            }
            case "N_U":
                new com.google.android.gms.ads.AdLoader.Builder(context, unitId)
                        .forNativeAd(ad -> {
                            loaded[0] = new AdWrapper(adInfo, ad);
                            put(loaded[0], result, sync);
                        })
                        .withAdListener(viewListener)
                        .build()
                        .loadAd(new AdRequest.Builder().build());
                break;
            default:
                // Returns at once, without waiting for the timeout.
                return new AdResult(null, new AdLoadException(-5, "unsupported ad type " + adInfo.getAdId()));
        }
        // The wait ends at the first answer or at the source's timeout, whichever comes first.
        sync.await(adInfo.getTimeout());
        AdResult r = result.get();
        // No answer in time gives code -4. An answer that arrives later is put, but it is no
        // longer read.
        return r != null ? r : new AdResult(null, new AdLoadException(-4, "load timeout " + adInfo.getAdId()));
    }

    private static void put(AdInfo adInfo, Object ad, ThreadUtils.SyncObject<AdResult> result, ThreadUtils.SyncRunnable sync) {
        put(new AdWrapper(adInfo, ad), result, sync);
    }

    private static void put(AdWrapper wrapper, ThreadUtils.SyncObject<AdResult> result, ThreadUtils.SyncRunnable sync) {
        // The result is put before finish, so the waiting thread finds it when it wakes.
        result.put(new AdResult(wrapper, null));
        sync.finish();
    }
}
