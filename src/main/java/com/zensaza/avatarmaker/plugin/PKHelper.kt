package com.zensaza.avatarmaker.plugin

import android.content.Context
import android.content.Intent
import com.calrolin.common.litecache.LiteCache
import com.zensaza.avatarmaker.data.config.ConfigLoader
import com.zensaza.avatarmaker.ui.pk.PKActivity

/**
 * Starts the PK screens, and keeps the last PK that the user entered from a detail or a publish.
 */
object PKHelper {
    /** The user's avatar in its last PK, with its score and the opponent's. */
    class LastPublishPKData(val imageUrl: String, val myScore: Int, val opScore: Int)

    var lastPublishPKData: LastPublishPKData? = null

    /** Every pk_lose_between-th PK is lost; the others are won. */
    @JvmStatic
    fun shouldIWin(): Boolean {
        // The count is stored before the check, so each call counts as one play.
        val count = LiteCache.getInstance().getLong("pk_play_count", 0L) + 1
        LiteCache.getInstance().set("pk_play_count", count)
        val loseBetween = ConfigLoader.getInstance().pkLoseBetween()
        // A loseBetween of 0 or less means always win; with 3, plays 3, 6 and 9 lose.
        return loseBetween <= 0 || count % loseBetween != 0L
    }

    /** type: "main", "publish" or "detail"; the last two show the last PK first. */
    @JvmStatic
    fun startMainPK(context: Context, type: String) {
        // The screen reads the type from EXTRA_TYPE; a tag's PK goes by EXTRA_TAG instead.
        context.startActivity(Intent(context, PKActivity::class.java).putExtra(PKActivity.EXTRA_TYPE, type))
    }

    /** The PK of a campaign's tag. */
    @JvmStatic
    fun startValentine(context: Context, tag: String) {
        context.startActivity(Intent(context, PKActivity::class.java).putExtra(PKActivity.EXTRA_TAG, tag))
    }
}
