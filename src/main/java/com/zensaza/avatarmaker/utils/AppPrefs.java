package com.zensaza.avatarmaker.utils;

import com.calrolin.common.litecache.LiteCache;
import com.zensaza.avatarmaker.data.config.ConfigLoader;

/**
 * The user's state kept on the device.
 */
public class AppPrefs {
    private static final String KEY_USER_COINS = "user_coins";
    private static final String KEY_SUBS_USER = "subs_user";
    private static final String KEY_APP_OPEN_COUNT = "app_open_count";

    /** A new user starts with the configured coins. */
    public static int getUserCoins() {
        // The value is stored as a long and read as an int. Until anything is stored, each read
        // returns the configured initial count.
        return (int) LiteCache.getInstance().getLong(KEY_USER_COINS, ConfigLoader.getInstance().getInitCoinCount());
    }

    public static void addUserCoins(int coins) {
        // The first write fixes the current balance in storage. There is no lower bound here:
        // costing more than the balance stores a negative count.
        LiteCache.getInstance().set(KEY_USER_COINS, (long) getUserCoins() + coins);
    }

    public static void costUserCoins(int coins) {
        addUserCoins(-coins);
    }

    public static boolean isPartUnlocked(String partId) {
        return LiteCache.getInstance().getBoolean("part_unlocked_" + partId, false);
    }

    /**
     * Likes and favourites are keyed by id alone, so the same id in two kinds of content shares
     * one flag.
     */
    public static boolean isLike(String id) {
        return LiteCache.getInstance().getBoolean("like_" + id, false);
    }

    public static void markLike(String id, boolean like) {
        LiteCache.getInstance().set("like_" + id, like);
    }

    public static boolean isFavorite(String id) {
        return LiteCache.getInstance().getBoolean("favorite_" + id, false);
    }

    public static void markFavorite(String id, boolean favorite) {
        LiteCache.getInstance().set("favorite_" + id, favorite);
    }

    public static boolean isTemplateUnlocked(String id) {
        return LiteCache.getInstance().getBoolean("template_unlocked_" + id, false);
    }

    public static void unlockTemplate(String id) {
        LiteCache.getInstance().set("template_unlocked_" + id, true);
    }

    /** How many times the app has been started, this start included. */
    public static int getAppOpenCount() {
        // This is 0 before the first count.
        return (int) LiteCache.getInstance().getLong(KEY_APP_OPEN_COUNT, 0L);
    }

    public static void countAppOpen() {
        // A read followed by a write. Calling it twice in one start counts that start twice.
        LiteCache.getInstance().set(KEY_APP_OPEN_COUNT, getAppOpenCount() + 1L);
    }

    /** Set only once a purchase of the subscription is acknowledged. */
    public static boolean isSubsUser() {
        return LiteCache.getInstance().getBoolean(KEY_SUBS_USER, false);
    }

    public static void setSubsUser(boolean subs) {
        LiteCache.getInstance().set(KEY_SUBS_USER, subs);
    }
}
