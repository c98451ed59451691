package com.zensaza.avatarmaker.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zensaza.avatarmaker.data.db.entity.Draft;

@Dao
public interface DraftDao {
    @Query("SELECT * FROM draft WHERE id = :id")
    Draft getDraft(long id);

    @Insert
    long insert(Draft draft);
}
