package com.zensaza.avatarmaker.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValentineConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ValentineConfig>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, and the
   * order of the constructor's parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dialogContentUrl", "tag",
      "title", "leadingIconUrl", "headerUrl", "bgUrl", "endTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dialogContentUrl")

  /**
   * The capacity of 37 is 21 for the prefix, 15 for "ValentineConfig" and 1 for ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ValentineConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): ValentineConfig {
    // Every property is required and none may be null.
    val values = arrayOfNulls<String>(options.strings().size)
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index == -1) {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      } else {
        // Taking the name from options makes error messages carry the JSON key itself.
        val name = options.strings()[index]
        values[index] = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(name, name,
            reader)
      }
    }
    reader.endObject()
    // Runs after the whole object is read, so only the first missing key in options order is
    // reported.
    values.forEachIndexed { index, value ->
      if (value == null) {
        val name = options.strings()[index]
        throw Util.missingProperty(name, name, reader)
      }
    }
    // The non-null checks above mean none of these !! can fail here.
    return ValentineConfig(values[0]!!, values[1]!!, values[2]!!, values[3]!!, values[4]!!,
        values[5]!!, values[6]!!)
  }

  override fun toJson(writer: JsonWriter, value_: ValentineConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // This list must follow the options order exactly, or values are written under the wrong
    // names.
    listOf(value_.dialogContentUrl, value_.tag, value_.title, value_.leadingIconUrl,
        value_.headerUrl, value_.bgUrl, value_.endTime).forEachIndexed { index, value ->
      writer.name(options.strings()[index])
      stringAdapter.toJson(writer, value)
    }
    writer.endObject()
  }
}
