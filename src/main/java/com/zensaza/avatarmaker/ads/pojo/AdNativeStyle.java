package com.zensaza.avatarmaker.ads.pojo;

/**
 * Where a native ad's image goes: below its texts, or above them (common ad setting "style" 1).
 */
public enum AdNativeStyle {
    /**
     * DOWN is the default wherever style 1 is not configured.
     */
    DOWN, UP
}
