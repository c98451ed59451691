package com.zensaza.avatarmaker.data.model;

/**
 * An avatar entered into a PK contest.
 */
public class PostPK {
    public String avatarId;
    public String aid;
    public long contentLang;

    /**
     * All three values are stored as given; none is checked here.
     */
    public PostPK(String avatarId, String aid, long contentLang) {
        this.avatarId = avatarId;
        this.aid = aid;
        this.contentLang = contentLang;
    }
}
