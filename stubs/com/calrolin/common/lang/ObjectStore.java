package com.calrolin.common.lang;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the maker library's object store: the application context, and objects kept for the process's life. */
public final class ObjectStore {
    private static Context sContext;
    private static final Map<String, Object> sObjects = new ConcurrentHashMap<>();

    public static void add(String key, Object value) {
        sObjects.put(key, value);
    }

    public static Object get(String key) {
        return sObjects.get(key);
    }

    public static void remove(String key) {
        sObjects.remove(key);
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
