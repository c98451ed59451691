package com.zensaza.avatarmaker.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zensaza.avatarmaker.data.db.entity.Task;

import java.util.List;

/** The reward tasks' rows. */
@Dao
public interface TaskDao {
    /** In the order the tasks were added. */
    @Query("SELECT * FROM task ORDER BY rowid")
    LiveData<List<Task>> getAllTasks();

    /**
     * key is in backticks because it is an SQL keyword. Returns null when no row has this key.
     */
    @Query("SELECT * FROM task WHERE `key` = :key")
    Task getTask(String key);

    /** A task whose key has a row already is left as it is. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Task task);

    /**
     * Matches the row by key. With no such row, nothing changes.
     */
    @Update
    void update(Task task);
}
