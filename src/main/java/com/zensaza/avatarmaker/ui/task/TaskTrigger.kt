package com.zensaza.avatarmaker.ui.task

import com.calrolin.common.litecache.LiteCache

/**
 * Counts what the user did towards the reward tasks, by task key (e.g. "publishAvatar").
 */
object TaskTrigger {
    @JvmStatic
    fun onComplete(key: String) {
        val cache = LiteCache.getInstance()
        cache.set("task_done_$key", cache.getLong("task_done_$key", 0L) + 1)
    }
}
