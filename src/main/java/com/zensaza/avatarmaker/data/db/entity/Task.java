package com.zensaza.avatarmaker.data.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A reward task of the Bonus tab: the coins it pays, how often it may be claimed (max), how often
 * it was done (progress) and claimed.
 */
@Entity(tableName = "task")
public class Task {
    public enum State {
        /** Not done since the last claim. */
        UNFINISHED,
        /** Done, its coins are to be claimed. */
        COMPLETED,
        /** Claimed max times. */
        CLAIMED
    }

    @PrimaryKey
    @NonNull
    public String key;
    public int coins;
    public int max;
    public int progress;
    public int claimed;

    /**
     * progress and claimed start at 0.
     */
    public Task(@NonNull String key, int coins, int max) {
        this.key = key;
        this.coins = coins;
        this.max = max;
    }

    /**
     * With max 3 and claimed 1, progress 2 gives COMPLETED and progress 1 gives UNFINISHED.
     * claimed 3 gives CLAIMED whatever progress is, and max 0 starts as CLAIMED.
     */
    public State getState() {
        if (claimed >= max) {
            return State.CLAIMED;
        }
        return progress > claimed ? State.COMPLETED : State.UNFINISHED;
    }
}
