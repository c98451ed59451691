package com.zensaza.avatarmaker.data.config

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.calrolin.common.litecache.LiteCache
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class ValentineConfig(
    val dialogContentUrl: String,
    val tag: String,
    val title: String,
    val leadingIconUrl: String,
    val headerUrl: String,
    val bgUrl: String,
    val endTime: String,
) : Parcelable {

    @SuppressLint("SimpleDateFormat")
    fun toTimeSince(): Long {
        // The fixed zone keeps the result independent of the device's time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").apply {
            timeZone = TimeZone.getTimeZone("GMT-5")
        }
        // endTime reads like "2024-02-15 23:59:59.000".
        val time = dateFormat.parse(endTime)
        return time.time
    }


    fun persistTimeSince() {
        // A parse failure gives null, so nothing is stored.
        val timeSince = runCatching {
            toTimeSince()
        }.getOrNull()
        // The cutoff is stored only while it is still in the future.
        if (timeSince != null && System.currentTimeMillis() < timeSince) {
            LiteCache.getInstance().set("tag_" + tag + "_time_since", timeSince)
        }
    }

    /**
     * Before the stored cutoff this returns true. After it, or when nothing was stored (0), it
     * returns true once and then false, because a cache flag records that the last showing
     * happened.
     */
    fun shouldShowTab(): Boolean {
        val timeSince = LiteCache.getInstance().getLong("tag_" + tag + "_time_since", 0L)
        if (System.currentTimeMillis() > timeSince) {
            if (!LiteCache.getInstance().getBoolean("tag_" + tag + "_show_last_time_tab", false)) {
                LiteCache.getInstance().set("tag_" + tag + "_show_last_time_tab", true)
                return true
            }
            return false
        }
        return true
    }

    class Creator : Parcelable.Creator<ValentineConfig> {
        override fun createFromParcel(source: Parcel): ValentineConfig {
            // The fields must be read in the same order writeToParcel writes them. A null string
            // here throws.
            return ValentineConfig(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ValentineConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(dialogContentUrl)
            writeString(tag)
            writeString(title)
            writeString(leadingIconUrl)
            writeString(headerUrl)
            writeString(bgUrl)
            writeString(endTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValentineConfig> = Creator()
    }
}
