package com.zensaza.avatarmaker.ads.listener;

import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;

public interface IAdLoadSuccListener extends IAdLoadListener {
    /**
     * adWrapper carries the loaded ad and the source it came from.
     */
    void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean preload);
}
