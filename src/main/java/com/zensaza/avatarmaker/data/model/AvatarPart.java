package com.zensaza.avatarmaker.data.model;

import com.zensaza.avatarmaker.utils.AppPrefs;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A part of a layer; pro is its price in coins (0 for free). A parent part holds sub-parts.
 */
public class AvatarPart implements Serializable {
    public String id;
    public String lid;
    public String cover;
    public String url;
    public int pro;
    public List<AvatarPart> subParts;
    public Crop crop;

    public String getCoverUrl() {
        return cover;
    }

    /**
     * With pro 30 the part costs 30 coins; with 0 it is free.
     */
    public boolean isPro() {
        return pro > 0;
    }

    /** A parent part is a choice of sub-parts. */
    public boolean isParent() {
        // A null or empty subParts list makes the part a plain part.
        return subParts != null && !subParts.isEmpty();
    }

    /** A pro part is the user's once paid for, or with the subscription. */
    public boolean isUnlocked() {
        // Any one of the three unlocks the part. A free part never needs the prefs.
        return !isPro() || AppPrefs.isSubsUser() || AppPrefs.isPartUnlocked(id);
    }

    @Override
    public boolean equals(Object o) {
        // Only id counts, so a part matches its copy from another list by id.
        return o instanceof AvatarPart && Objects.equals(id, ((AvatarPart) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /** Where the part's image is drawn on the avatar. */
    public static class Crop implements Serializable {
        public float x;
        public float y;
    }
}
