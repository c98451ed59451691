package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;
import java.util.List;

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
}
