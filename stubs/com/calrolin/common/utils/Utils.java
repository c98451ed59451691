package com.calrolin.common.utils;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for the maker library's screen helpers, from the display's metrics. */
public class Utils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The status bar's height, as the system's dimension gives it (the name is the library's). */
    public static int getStatusBarHeihgt(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
