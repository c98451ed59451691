package com.zensaza.avatarmaker.ads.listener;

import com.zensaza.avatarmaker.ads.pojo.AdInfo;

public interface IAdLoadFailedListener extends IAdLoadListener {
    /**
     * preload is true when the failed load was a preload.
     */
    void onAdLoadFailed(AdInfo adInfo, boolean preload, AdLoadException exception);
}
