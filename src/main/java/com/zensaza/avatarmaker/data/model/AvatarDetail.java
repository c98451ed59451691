package com.zensaza.avatarmaker.data.model;

/**
 * An avatar with what it is drawn from.
 */
public class AvatarDetail extends Avatar {
    /**
     * Null when the response has no drawData.
     */
    public AvatarDrawModel drawData;
}
