package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;

/**
 * An extra look for a template: a ready choice of parts and colours, pro for a price in coins.
 */
public class AvatarDlc implements Serializable {
    public String id;
    public String tid;
    public String name;
    public String cover;
    /**
     * Read like AvatarPart.pro: above 0 is a price in coins, 0 is free.
     */
    public int pro;
    public AvatarDrawModel drawData;

    public String getId() {
        return id;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
