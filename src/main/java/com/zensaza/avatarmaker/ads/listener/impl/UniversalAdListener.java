package com.zensaza.avatarmaker.ads.listener.impl;

import com.zensaza.avatarmaker.ads.listener.AdLoadException;
import com.zensaza.avatarmaker.ads.listener.IAdActionListener;
import com.zensaza.avatarmaker.ads.listener.IAdLoadFailedListener;
import com.zensaza.avatarmaker.ads.listener.IAdLoadSuccListener;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;

import java.util.Map;

/**
 * Hears every kind of ad event; each method does nothing until it is overridden.
 */
public class UniversalAdListener implements IAdLoadSuccListener, IAdLoadFailedListener, IAdActionListener {
    /**
     * Implementing all three interfaces lets one object hear loads and actions. Subclasses
     * override only the events they want.
     */
    @Override
    public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean preload) {
    }

    @Override
    public void onAdLoadFailed(AdInfo adInfo, boolean preload, AdLoadException exception) {
    }

    @Override
    public void onAdClicked(AdWrapper adWrapper) {
    }

    @Override
    public void onAdImpression(AdWrapper adWrapper) {
    }

    /**
     * Check eventType before reading extraParams, which is null for some events.
     */
    @Override
    public void onAdExtraEvent(AdWrapper adWrapper, int eventType, Map<String, Object> extraParams) {
    }
}
