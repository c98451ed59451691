package com.zensaza.avatarmaker.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.calrolin.common.lang.ObjectStore;

/**
 * Both methods read the app context from ObjectStore, so it must be set before they are used.
 */
public class CommonUtils {
    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, which gives 8.
        return Math.round(dp * ObjectStore.getContext().getResources().getDisplayMetrics().density);
    }

    public static int getAppVersionCode() {
        Context context = ObjectStore.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 only if the app's own package is not found.
            return 0;
        }
    }
}
