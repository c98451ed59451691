package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;

/**
 * A ready look for the editor to start from, such as an installed DLC's.
 */
public class EditorModel implements Serializable {
    public AvatarDrawModel drawData;

    /**
     * Keeps the passed model by reference, so later changes to it show here too.
     */
    public EditorModel(AvatarDrawModel drawData) {
        this.drawData = drawData;
    }
}
