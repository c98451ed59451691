package com.zensaza.avatarmaker.utils;

import com.calrolin.common.litecache.LiteCache;
import com.zensaza.avatarmaker.data.config.ConfigLoader;

/**
 * The user's state kept on the device.
 */
public class AppPrefs {
    private static final String KEY_USER_COINS = "user_coins";

    /** A new user starts with the configured coins. */
    public static int getUserCoins() {
        return (int) LiteCache.getInstance().getLong(KEY_USER_COINS, ConfigLoader.getInstance().getInitCoinCount());
    }
}
