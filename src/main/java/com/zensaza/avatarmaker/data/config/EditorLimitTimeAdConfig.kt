package com.zensaza.avatarmaker.data.config

import com.squareup.moshi.JsonClass

/**
 * The editor's limited-time ad offer: how long, in milliseconds, it stays open.
 */
@JsonClass(generateAdapter = true)
data class EditorLimitTimeAdConfig(
    val limitTime: Long,
)
