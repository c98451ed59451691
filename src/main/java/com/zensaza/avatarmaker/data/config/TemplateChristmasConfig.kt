package com.zensaza.avatarmaker.data.config

import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class. Only "banners" has a default, so it is the only key
 * that may be left out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class TemplateChristmasConfig(
    val christmasTabTag: String?,
    val christmasTagKeyword: String?,
    val banners: List<String> = emptyList(),
) {
    /**
     * These constants are not read by the adapter and are not JSON field names.
     */
    companion object {
        @JvmStatic
        val KEY_PK = "PK"
        @JvmStatic
        val KEY_CHRISTMAS = "Christmas"
    }
}
