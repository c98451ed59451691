package com.zensaza.avatarmaker.data.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calrolin.common.lang.ObjectStore;
import com.zensaza.avatarmaker.data.db.entity.Draft;

/**
 * The app's own data on the device. Screens read it on the main thread too (a draft is small).
 */
@Database(entities = {Draft.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase sInstance;

    public static AppDatabase getInstance() {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null)
                    sInstance = Room.databaseBuilder(ObjectStore.getContext(), AppDatabase.class, "avatar.db")
                            .allowMainThreadQueries()
                            .build();
            }
        }
        return sInstance;
    }

    public abstract DraftDao draftDao();
}
