package com.zensaza.avatarmaker.ads.listener;

import com.zensaza.avatarmaker.ads.pojo.AdWrapper;

import java.util.Map;

public interface IAdActionListener extends IAdListener {
    /** Extra event: the user earned the reward of a rewarded ad. */
    int EVENT_REWARD = 1;
    /** Extra event: a full-screen ad was closed. */
    int EVENT_CLOSED = 6;

    void onAdClicked(AdWrapper adWrapper);

    void onAdImpression(AdWrapper adWrapper);

    /**
     * extraParams is null for EVENT_CLOSED; for EVENT_REWARD it holds "amount".
     */
    void onAdExtraEvent(AdWrapper adWrapper, int eventType, Map<String, Object> extraParams);
}
