package com.zensaza.avatarmaker.ads.utils.extensions

import com.zensaza.avatarmaker.analytics.AvatarStats

/** An analytics event named by its parts, e.g. collect("CMP", "Update", "Success"). */
fun collect(category: String, vararg parts: String) {
    // The null map selects the overload that takes params.
    collect(category, null, *parts)
}

fun collect(category: String, params: Map<String, String>?, vararg parts: String) {
    // Parts are joined with "_", e.g. "CMP_Update_Success".
    AvatarStats.collect((listOf(category) + parts).joinToString("_"), params)
}
