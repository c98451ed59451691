package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;
import java.util.List;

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

    /** Where the part's image is drawn on the avatar. */
    public static class Crop implements Serializable {
        public float x;
        public float y;
    }
}
