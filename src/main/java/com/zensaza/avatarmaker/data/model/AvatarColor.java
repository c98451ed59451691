package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;
import java.util.Objects;

public class AvatarColor implements Serializable {
    public String id;
    public String color;

    @Override
    public boolean equals(Object o) {
        // Only id counts, so two colours with the same id but different color values are equal.
        return o instanceof AvatarColor && Objects.equals(id, ((AvatarColor) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
