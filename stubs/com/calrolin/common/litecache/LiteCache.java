package com.calrolin.common.litecache;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrolin.common.lang.ObjectStore;

/** Stand-in for the maker library's small key-value cache: the app's SharedPreferences. */
public final class LiteCache {
    private static final LiteCache INSTANCE = new LiteCache();

    public static LiteCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ObjectStore.getContext().getSharedPreferences("lite_cache", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return get(key, null);
    }

    /** A value set with setex is gone once its time is up. */
    public String get(String key, String def) {
        long expire = prefs().getLong(key + "#expire", 0L);
        if (expire != 0L && System.currentTimeMillis() >= expire)
            return def;
        return prefs().getString(key, def);
    }

    public void set(String key, String value) {
        prefs().edit().putString(key, value).remove(key + "#expire").apply();
    }

    public void setex(String key, long ttlMillis, String value) {
        prefs().edit().putString(key, value).putLong(key + "#expire", System.currentTimeMillis() + ttlMillis).apply();
    }

    public void del(String key) {
        prefs().edit().remove(key).remove(key + "#expire").apply();
    }

    public void set(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).remove(key + "#expire").apply();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public void incr(String key) {
        prefs().edit().putInt(key, getInt(key) + 1).apply();
    }

    public long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    /** A value set with setex is gone once its time is up. */
    public boolean getBoolean(String key, boolean def) {
        long expire = prefs().getLong(key + "#expire", 0L);
        if (expire != 0L && System.currentTimeMillis() >= expire)
            return def;
        return prefs().getBoolean(key, def);
    }

    public void setex(String key, long ttlMillis, boolean value) {
        prefs().edit().putBoolean(key, value).putLong(key + "#expire", System.currentTimeMillis() + ttlMillis).apply();
    }
}
