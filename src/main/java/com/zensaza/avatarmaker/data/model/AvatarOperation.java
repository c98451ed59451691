package com.zensaza.avatarmaker.data.model;

/**
 * What a user does to an avatar or a template; the server counts it.
 */
public enum AvatarOperation {
    /**
     * LIKE and STAR each have an undo constant. SHARE, DOWNLOAD and RECREATE do not.
     */
    LIKE, UNLIKE, STAR, UNSTAR, SHARE, DOWNLOAD, RECREATE
}
