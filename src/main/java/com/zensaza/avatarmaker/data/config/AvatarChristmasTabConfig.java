package com.zensaza.avatarmaker.data.config;

/**
 * The Christmas tab of the Show tab: its tag and the index it is inserted at.
 */
public class AvatarChristmasTabConfig {
    private String tag;
    private int index;

    public String getTag() {
        return tag;
    }

    /**
     * An int, so it is 0 when the config leaves it out.
     */
    public int getIndex() {
        return index;
    }
}
