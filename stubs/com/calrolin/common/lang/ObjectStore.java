package com.calrolin.common.lang;

import android.content.Context;

/** Stand-in for the maker library's object store: the application context, set at the start. */
public final class ObjectStore {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
