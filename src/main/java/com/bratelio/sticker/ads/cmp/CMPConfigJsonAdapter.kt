package com.bratelio.sticker.ads.cmp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CMPConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CMPConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enable_time",
        "update_timeout", "retry_mode")

    /**
     * One Long adapter serves both enable_time and update_timeout.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "enable_time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "retry_mode")

    /**
     * The reflective constructor lookup is cached; a race only repeats the lookup, which yields an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CMPConfig>? = null

    override fun toString() = buildString(31) {
        append("GeneratedJsonAdapter(").append("CMPConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): CMPConfig {
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        var enable_time: Long? = 0L
        var update_timeout: Long? = 0L
        var retry_mode: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than falling back to the default.
                    enable_time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enable_time", "enable_time", reader)
                    // Clears bit 0; bit i corresponds to the i-th constructor parameter in the
                    // synthetic default constructor.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    update_timeout = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "update_timeout", "update_timeout", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    retry_mode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "retry_mode", "retry_mode", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped so extra fields in the JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three low bits cleared (0xfffffff8) means every property was read, so the plain
        // constructor can be used without defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return CMPConfig(
                 enable_time = enable_time!!,
                 update_timeout = update_timeout!!,
                 retry_mode = retry_mode!!
             )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor = this.constructorRef ?: CMPConfig::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults;
            // the placeholder zeros for missing fields are ignored.
            return localConstructor.newInstance(enable_time, update_timeout, retry_mode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CMPConfig?) {
        if (value_ == null) {
            // This adapter never writes null; nullable values need nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable_time")
        longAdapter.toJson(writer, value_.enable_time)
        writer.name("update_timeout")
        longAdapter.toJson(writer, value_.update_timeout)
        writer.name("retry_mode")
        intAdapter.toJson(writer, value_.retry_mode)
        writer.endObject()
    }
}
