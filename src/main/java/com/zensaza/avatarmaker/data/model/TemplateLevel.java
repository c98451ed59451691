package com.zensaza.avatarmaker.data.model;

/**
 * A template's badge: new, pro (unlocked by a rewarded ad), special or super.
 */
public enum TemplateLevel {
    /**
     * NEWS is the new badge; PRO unlocks through a rewarded ad.
     */
    NEWS, PRO, SPECIAL, SUPER
}
