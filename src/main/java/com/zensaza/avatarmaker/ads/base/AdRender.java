package com.zensaza.avatarmaker.ads.base;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zensaza.avatarmaker.ads.listener.IAdActionListener;
import com.zensaza.avatarmaker.ads.loader.LoaderFactory;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows loaded ads. Their impressions, clicks and extra events (the reward, the close) go to the
 * factory's action listener, i.e. to AdManager and the listeners of the placement.
 */
public class AdRender {

    /** Shows a full-screen ad (interstitial or rewarded) over the activity. */
    public static void render(Context context, AdWrapper adWrapper, String scene) {
        Activity activity = (Activity) context;
        IAdActionListener listener = LoaderFactory.getActionListener();
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                listener.onAdImpression(adWrapper);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked(adWrapper);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdExtraEvent(adWrapper, IAdActionListener.EVENT_CLOSED, null);
            }
        };
        Object ad = adWrapper.getAd();
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).setFullScreenContentCallback(callback);
            ((InterstitialAd) ad).show(activity);
        } else if (ad instanceof RewardedAd) {
            ((RewardedAd) ad).setFullScreenContentCallback(callback);
            ((RewardedAd) ad).show(activity, item -> {
                Map<String, Object> extras = new HashMap<>();
                extras.put("amount", item.getAmount());
                listener.onAdExtraEvent(adWrapper, IAdActionListener.EVENT_REWARD, extras);
            });
        }
    }
}
