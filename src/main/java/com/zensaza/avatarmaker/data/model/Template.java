package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;

/**
 * A template as lists show it.
 */
public class Template implements Serializable {
    public String id;
    public String name;
    public String cover;
    public String level;
    public int likeCount;
    public int starCount;
    public int reCreateCount;
    public String authorId;
    public String authorName;
    public String authorAvatar;
    public int ow;
    public int oh;
    public String shortId;
    public long updateTime;
    public String intro;

    /** An unknown or missing level reads as NEWS. */
    public TemplateLevel getLevel() {
        try {
            // valueOf throws NullPointerException for a null level and IllegalArgumentException
            // for an unknown name. Both are caught below.
            return TemplateLevel.valueOf(level);
        } catch (RuntimeException e) {
            return TemplateLevel.NEWS;
        }
    }
}
