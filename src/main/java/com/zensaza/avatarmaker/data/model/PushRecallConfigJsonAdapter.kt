package com.zensaza.avatarmaker.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushRecallConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PushRecallConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "delay")

  /**
   * Primitive adapters, so a JSON null for count or delay fails instead of reading as 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "delay")

  /**
   * The capacity of 38 is 21 for the prefix, 16 for "PushRecallConfig" and 1 for ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PushRecallConfig").append(')')
    }

  /**
   * Both keys are required. A missing one throws missingProperty, a null one throws
   * unexpectedNull, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): PushRecallConfig {
    var count: Int? = null
    var delay: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> delay = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay", "delay",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so with both keys missing the error names count.
    return PushRecallConfig(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        delay = delay ?: throw Util.missingProperty("delay", "delay", reader)
    )
  }

  /**
   * Null is refused; wrap the adapter in nullSafe() to write a nullable config.
   */
  override fun toJson(writer: JsonWriter, value_: PushRecallConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("delay")
    longAdapter.toJson(writer, value_.delay)
    writer.endObject()
  }
}
