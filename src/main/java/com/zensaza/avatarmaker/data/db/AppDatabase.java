package com.zensaza.avatarmaker.data.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calrolin.common.lang.ObjectStore;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.db.entity.Draft;
import com.zensaza.avatarmaker.data.db.entity.Task;
import com.zensaza.avatarmaker.ui.task.RewardTask;

/**
 * The app's own data on the device. Screens read it on the main thread too (a draft is small).
 */
@Database(entities = {Draft.class, Task.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase sInstance;

    // Double-checked locking on the volatile field, so only one database is ever opened.
    public static AppDatabase getInstance() {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                // With destructive fallback, a version change without a migration drops every
                // table, taking drafts and task progress with it.
                if (sInstance == null)
                    sInstance = Room.databaseBuilder(ObjectStore.getContext(), AppDatabase.class, "avatar.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
            }
        }
        return sInstance;
    }

    public abstract DraftDao draftDao();

    public abstract TaskDao taskDao();

    /**
     * Makes sure that each reward task of config, the Christmas ones included when config names
     * them, has its row.
     */
    public static void checkChristmasTask() {
        // insert ignores keys that already have a row, so reruns keep progress and claimed. A
        // changed coins or max value in config never reaches an existing row.
        TaskDao taskDao = getInstance().taskDao();
        for (RewardTask rewardTask : ConfigLoader.getInstance().getRewardTasks()) {
            taskDao.insert(new Task(rewardTask.getKey(), rewardTask.getCoins(), rewardTask.getMax()));
        }
    }
}
