package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

/** Stand-in for Pangle's SDK: initialisation succeeds with an app id. */
public class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Answers at once, on the caller's thread.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (config.appId == null || config.appId.isEmpty())
            callback.fail(4000, "app id is empty");
        else
            callback.success();
    }
}
