package com.bratelio.sticker.superman.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * The QA switch and the typed remote-config reads. A key that has neither a served value nor an
 * in-app default throws, so that each caller's own fallback applies.
 */
object SuperMan {

    /** The QA mode (debug consent geography, verbose ad logging) is off in this build. */
    fun superManEnable(): Boolean = false

    @JvmStatic
    fun getRemoteConfigString(remoteConfig: FirebaseRemoteConfig?, key: String): String =
        value(remoteConfig, key).asString()

    @JvmStatic
    fun getRemoteConfigLong(remoteConfig: FirebaseRemoteConfig?, key: String): Long =
        value(remoteConfig, key).asLong()

    @JvmStatic
    fun getRemoteConfigBoolean(remoteConfig: FirebaseRemoteConfig?, key: String): Boolean =
        value(remoteConfig, key).asBoolean()

    @JvmStatic
    fun getRemoteConfigDouble(remoteConfig: FirebaseRemoteConfig?, key: String): Double =
        value(remoteConfig, key).asDouble()

    /**
     * A key with neither a fetched value nor an in-app default has source VALUE_SOURCE_STATIC. Its
     * asLong would read 0 and its asBoolean false, which would hide the missing key, so this
     * throws instead.
     */
    private fun value(remoteConfig: FirebaseRemoteConfig?, key: String): FirebaseRemoteConfigValue {
        // A null remoteConfig also throws here.
        val value = remoteConfig!!.getValue(key)
        check(value.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) { "no value for $key" }
        return value
    }
}
