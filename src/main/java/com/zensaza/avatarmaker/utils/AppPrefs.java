package com.zensaza.avatarmaker.utils;

import com.calrolin.common.litecache.LiteCache;
import com.zensaza.avatarmaker.data.config.ConfigLoader;

/**
 * The user's state kept on the device.
 */
public class AppPrefs {
    private static final String KEY_USER_COINS = "user_coins";
    private static final String KEY_SUBS_USER = "subs_user";

    /** A new user starts with the configured coins. */
    public static int getUserCoins() {
        return (int) LiteCache.getInstance().getLong(KEY_USER_COINS, ConfigLoader.getInstance().getInitCoinCount());
    }

    public static void addUserCoins(int coins) {
        LiteCache.getInstance().set(KEY_USER_COINS, (long) getUserCoins() + coins);
    }

    public static void costUserCoins(int coins) {
        addUserCoins(-coins);
    }

    public static boolean isPartUnlocked(String partId) {
        return LiteCache.getInstance().getBoolean("part_unlocked_" + partId, false);
    }

    /** Set only once a purchase of the subscription is acknowledged. */
    public static boolean isSubsUser() {
        return LiteCache.getInstance().getBoolean(KEY_SUBS_USER, false);
    }

    public static void setSubsUser(boolean subs) {
        LiteCache.getInstance().set(KEY_SUBS_USER, subs);
    }
}
