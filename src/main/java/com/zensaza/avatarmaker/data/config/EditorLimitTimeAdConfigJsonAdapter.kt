package com.zensaza.avatarmaker.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditorLimitTimeAdConfigJsonAdapter(moshi: Moshi) : JsonAdapter<EditorLimitTimeAdConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limitTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "limitTime")

  /**
   * The capacity of 45 is 21 for "GeneratedJsonAdapter(", 23 for the name and 1 for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EditorLimitTimeAdConfig").append(')')
    }

  /**
   * limitTime is required. A missing key throws missingProperty, an explicit null throws
   * unexpectedNull, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): EditorLimitTimeAdConfig {
    var limitTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> limitTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitTime",
            "limitTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EditorLimitTimeAdConfig(
        limitTime = limitTime ?: throw Util.missingProperty("limitTime", "limitTime", reader)
    )
  }

  /**
   * Null is refused rather than written; wrap the adapter in nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: EditorLimitTimeAdConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limitTime")
    longAdapter.toJson(writer, value_.limitTime)
    writer.endObject()
  }
}
