package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;

/**
 * An avatar that a user made from a template, as lists show it. Web avatars come from the web
 * gallery and have their own calls.
 */
public class Avatar implements Serializable {
    /**
     * Gson fills these fields from the server's JSON by name, so renaming one changes the key it
     * reads.
     */
    public String id;
    public String shortId;
    public String aid;
    public String tid;
    public String url;
    public String authorId;
    public String authorName;
    public String authorAvatar;
    public String desc;
    public int width;
    public int height;
    public int likeCount;
    public int starCount;
    public int reCreateCount;
    public int subAvatarCount;
    /** An avatar from the web, shown on the web-avatar detail. */
    public boolean web;
}
