package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A layer of a template: its parts, and the toning whose colour it takes ("" for none).
 */
public class AvatarLayer implements Serializable {
    public String id;
    public String name;
    public String cover;
    public String toning;
    public boolean opt;
    public boolean watermark;
    public int index;
    public List<AvatarPart> components;

    /**
     * A null or empty toning both mean the layer takes no colour.
     */
    public boolean supportToning() {
        return toning != null && !toning.isEmpty();
    }

    public String getCoverUrl() {
        return cover;
    }

    /** An optional layer may have no part ("none"). */
    public boolean isOpt() {
        return opt;
    }

    public boolean isWatermarkLayer() {
        return watermark;
    }

    /**
     * Only id counts, so layers with equal ids but different parts are equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AvatarLayer && Objects.equals(id, ((AvatarLayer) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
