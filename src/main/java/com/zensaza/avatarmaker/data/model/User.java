package com.zensaza.avatarmaker.data.model;

/**
 * The user's profile as the server keeps it.
 */
public class User {
    public String id;
    public String name;
    public String providerId;
    public String country;
    public String lang;
    /**
     * contentLang is a number, while lang is a string.
     */
    public long contentLang;
    public String app;
    public int clientVer;
    public String photoUrl;
    public String token;
    public int starCount;
}
