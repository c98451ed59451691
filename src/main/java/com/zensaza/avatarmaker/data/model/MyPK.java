package com.zensaza.avatarmaker.data.model;

/**
 * An avatar that the user entered into PK, with its score and state.
 */
public class MyPK {
    /**
     * Unlike Avatar, this is not Serializable, so it cannot travel whole in a Bundle.
     */
    public String id;
    public String avatarId;
    public String url;
    public int score;
    public String state;
}
