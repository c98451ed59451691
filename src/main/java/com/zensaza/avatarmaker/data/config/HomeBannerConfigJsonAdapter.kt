package com.zensaza.avatarmaker.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeBannerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBannerConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "cover", "deepLink")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * cover alone uses the nullable adapter, so "cover": null and a missing cover both give null,
   * while key and deepLink refuse both.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cover")

  /**
   * The capacity of 38 is 21 for the prefix, 16 for "HomeBannerConfig" and 1 for ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HomeBannerConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): HomeBannerConfig {
    var key: String? = null
    var cover: String? = null
    var deepLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> cover = nullableStringAdapter.fromJson(reader)
        2 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
            "deepLink", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor order, so if both key and deepLink are missing the error names
    // key.
    return HomeBannerConfig(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        cover = cover,
        deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeBannerConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    // cover is always named. Whether a null cover reaches the output depends on the writer's
    // serializeNulls.
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.endObject()
  }
}
