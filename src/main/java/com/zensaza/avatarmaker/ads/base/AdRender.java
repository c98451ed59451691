package com.zensaza.avatarmaker.ads.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zensaza.avatarmaker.R;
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
        // The cast throws if context is not an Activity; full-screen ads need an activity to show
        // over.
        Activity activity = (Activity) context;
        IAdActionListener listener = LoaderFactory.getActionListener();
        // A full-screen ad's impressions and clicks reach the listener only through this callback,
        // set just before show.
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
        // Any other ad object shows nothing and fires no event.
        Object ad = adWrapper.getAd();
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).setFullScreenContentCallback(callback);
            ((InterstitialAd) ad).show(activity);
        } else if (ad instanceof RewardedAd) {
            ((RewardedAd) ad).setFullScreenContentCallback(callback);
            ((RewardedAd) ad).show(activity, item -> {
                // Only the reward amount is passed, under "amount"; the reward type is not.
                Map<String, Object> extras = new HashMap<>();
                extras.put("amount", item.getAmount());
                listener.onAdExtraEvent(adWrapper, IAdActionListener.EVENT_REWARD, extras);
            });
        }
    }

    /**
     * Puts a banner or a native ad into the container, in place of what it held. A banner is its
     * own view; a native ad fills adView, an inflated ad layout (title, message, button).
     */
    public static void render(Context context, ViewGroup container, View adView, AdWrapper adWrapper, String scene) {
        // Cleared first, so the container holds only this ad.
        container.removeAllViews();
        Object ad = adWrapper.getAd();
        if (ad instanceof AdView) {
            // A view can have only one parent. A banner that is shown again is detached from its
            // old container first, because otherwise addView throws.
            if (((AdView) ad).getParent() != null)
                ((ViewGroup) ((AdView) ad).getParent()).removeView((AdView) ad);
            container.addView((AdView) ad);
        } else if (ad instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) ad;
            ((TextView) adView.findViewById(R.id.title)).setText(nativeAd.getHeadline());
            ((TextView) adView.findViewById(R.id.message)).setText(nativeAd.getBody());
            TextView action = adView.findViewById(R.id.btn_stereo);
            action.setText(nativeAd.getCallToAction());
            // Wrapping adView in a NativeAdView and registering the ad lets the SDK track its
            // impression and the button's clicks.
            NativeAdView nativeAdView = new NativeAdView(context);
            nativeAdView.addView(adView);
            nativeAdView.setCallToActionView(action);
            nativeAdView.setNativeAd(nativeAd);
            container.addView(nativeAdView);
        }
        container.setVisibility(View.VISIBLE);
    }
}
