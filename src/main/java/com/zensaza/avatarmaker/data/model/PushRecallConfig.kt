package com.zensaza.avatarmaker.data.model

import com.squareup.moshi.JsonClass

/**
 * How often and how long after leaving a user is reminded to come back.
 */
@JsonClass(generateAdapter = true)
data class PushRecallConfig(
    val count: Int,
    val delay: Long,
)
