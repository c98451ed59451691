package com.zensaza.avatarmaker.ui.task

import com.zensaza.avatarmaker.data.db.AppDatabase

/**
 * Counts what the user did towards the reward tasks, by task key (e.g. "publishAvatar"): the
 * task of that key, if config has one, is done once more, up to the times it may be claimed.
 */
object TaskTrigger {
    @JvmStatic
    fun onComplete(key: String) {
        val taskDao = AppDatabase.getInstance().taskDao()
        // A key with no task in the database is ignored.
        val task = taskDao.getTask(key) ?: return
        // Progress stops at max, so actions past the limit change nothing and write nothing.
        if (task.progress < task.max) {
            task.progress++
            taskDao.update(task)
        }
    }
}
