package com.zensaza.avatarmaker.data.model;

/**
 * Two avatars in a PK contest, the votes each has, until when it runs, and which side the user
 * voted for (null before voting).
 */
public class PKPair {
    public String id;
    public String tag;
    public long endTime;
    public Side base;
    public Side target;
    /**
     * Compare with null to tell whether the user has voted.
     */
    public String voted;

    public static class Side {
        public String avatarId;
        public String url;
        public int votes;
    }
}
