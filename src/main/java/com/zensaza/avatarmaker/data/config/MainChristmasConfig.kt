package com.zensaza.avatarmaker.data.config

import com.squareup.moshi.JsonClass

/**
 * The Christmas season: the main screen's float, the library's Christmas tab and the Show tab's.
 */
@JsonClass(generateAdapter = true)
data class MainChristmasConfig(
    val christmasFloatWindowShow: Boolean,
    val template: TemplateChristmasConfig,
    val avatar: AvatarChristmasConfig,
)
