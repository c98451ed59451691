package com.zensaza.avatarmaker.data.model;

import java.io.Serializable;

public class AvatarColor implements Serializable {
    public String id;
    public String color;
}
