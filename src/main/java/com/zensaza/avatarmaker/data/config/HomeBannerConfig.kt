package com.zensaza.avatarmaker.data.config

import com.squareup.moshi.JsonClass

/**
 * A banner of the Show tab: its key, an optional cover image and the link a tap opens. Without a
 * cover, the key picks a built-in image.
 */
@JsonClass(generateAdapter = true)
data class HomeBannerConfig(
    val key: String,
    val cover: String?,
    val deepLink: String,
) {
    companion object {
        @JvmStatic
        val KEY_JOIN = "Join"
        @JvmStatic
        val KEY_DAILY_TOP = "DailyTop"
        @JvmStatic
        val KEY_HALLOWEEN = "Halloween"
    }
}
