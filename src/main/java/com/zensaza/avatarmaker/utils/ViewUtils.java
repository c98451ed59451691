package com.zensaza.avatarmaker.utils;

import android.app.Activity;

public class ViewUtils {
    public static boolean activityIsDead(Activity activity) {
        // Null counts as dead.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
