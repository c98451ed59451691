package com.zensaza.avatarmaker.ui.task

/** A reward task from config: its key, the coins it pays and how often it may be claimed. */
data class RewardTask(val key: String, val coins: Int, val max: Int)
