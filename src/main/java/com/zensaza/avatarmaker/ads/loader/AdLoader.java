package com.zensaza.avatarmaker.ads.loader;

import android.content.Context;

import com.zensaza.avatarmaker.ads.pojo.AdInfo;

/**
 * Loads one source's ad; the call returns when the SDK has answered or the source's timeout ran out.
 */
public interface AdLoader {
    /**
     * This blocks until an answer or the timeout, so call it off the main thread.
     */
    AdResult startLoad(Context context, AdInfo adInfo) throws Exception;
}
