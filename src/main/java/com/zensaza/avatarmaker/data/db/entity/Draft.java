package com.zensaza.avatarmaker.data.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.File;

/**
 * An avatar saved from the editor: its template, the avatar it was re-created from, what it is
 * drawn from (AvatarDrawModel as JSON) and the PNG of its preview.
 */
@Entity(tableName = "draft")
public class Draft {
    /**
     * 0 until inserted; Room then assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String templateId;
    public String avatarId;
    public String data;
    public String cover;
    public long updateTime;

    /**
     * cover is a file path. A null cover makes new File throw NullPointerException.
     */
    public File getCoverFile() {
        return new File(cover);
    }
}
