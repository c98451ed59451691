package com.zensaza.avatarmaker.data.config;

/**
 * The Christmas part of the avatar side; without a tab config no Christmas tab is shown.
 */
public class AvatarChristmasConfig {
    /**
     * Null when the config leaves it out. Check it before use.
     */
    private AvatarChristmasTabConfig christmasTabConfig;

    public AvatarChristmasTabConfig getChristmasTabConfig() {
        return christmasTabConfig;
    }
}
