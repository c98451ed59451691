package com.zensaza.avatarmaker.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zensaza.avatarmaker.data.db.entity.Draft;

import java.util.List;

@Dao
public interface DraftDao {
    /**
     * Null when no draft has this id.
     */
    @Query("SELECT * FROM draft WHERE id = :id")
    Draft getDraft(long id);

    /** The newest first. */
    @Query("SELECT * FROM draft ORDER BY updateTime DESC")
    List<Draft> getAllDrafts();

    /**
     * Returns the new row's id. A draft with id 0 gets a generated one.
     */
    @Insert
    long insert(Draft draft);
}
