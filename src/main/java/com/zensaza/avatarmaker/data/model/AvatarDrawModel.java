package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * What an avatar is drawn from: the part chosen on each layer and the colour chosen for each toning.
 */
public class AvatarDrawModel implements Serializable {
    /**
     * Draft.data holds this model as JSON, so renaming a field breaks reading drafts already
     * saved.
     */
    public List<Drawer> drawers;
    public List<Toning> tonings;

    public static class Drawer implements Serializable {
        public String lid;
        public String pid;
    }

    public static class Toning implements Serializable {
        public String tid;
        public String cid;
    }
}
