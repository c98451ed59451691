package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A set of colours that the layers of this toning take one of.
 */
public class AvatarToning implements Serializable {
    public String id;
    public String name;
    /**
     * AvatarColor equality is by id, so lookups in this list match on id alone.
     */
    public List<AvatarColor> colors;
}
