package com.zensaza.avatarmaker.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MainChristmasConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MainChristmasConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("christmasFloatWindowShow",
      "template", "avatar")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "christmasFloatWindowShow")

  private val templateChristmasConfigAdapter: JsonAdapter<TemplateChristmasConfig> =
      moshi.adapter(TemplateChristmasConfig::class.java, emptySet(), "template")

  private val avatarChristmasConfigAdapter: JsonAdapter<AvatarChristmasConfig> =
      moshi.adapter(AvatarChristmasConfig::class.java, emptySet(), "avatar")

  /**
   * The capacity of 41 is 21 for the prefix, 19 for "MainChristmasConfig" and 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MainChristmasConfig").append(')')
    }

  /**
   * All three properties are required. An explicit null throws unexpectedNull, an absent one
   * throws missingProperty, and template and avatar are parsed by their own adapters.
   */
  override fun fromJson(reader: JsonReader): MainChristmasConfig {
    var christmasFloatWindowShow: Boolean? = null
    var template: TemplateChristmasConfig? = null
    var avatar: AvatarChristmasConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> christmasFloatWindowShow = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("christmasFloatWindowShow", "christmasFloatWindowShow", reader)
        1 -> template = templateChristmasConfigAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("template", "template", reader)
        2 -> avatar = avatarChristmasConfigAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("avatar", "avatar", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so with several missing the error names
    // christmasFloatWindowShow first.
    return MainChristmasConfig(
        christmasFloatWindowShow = christmasFloatWindowShow ?: throw
            Util.missingProperty("christmasFloatWindowShow", "christmasFloatWindowShow", reader),
        template = template ?: throw Util.missingProperty("template", "template", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader)
    )
  }

  /**
   * A null value is refused; the nested configs are written by the same adapters that read them.
   */
  override fun toJson(writer: JsonWriter, value_: MainChristmasConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("christmasFloatWindowShow")
    booleanAdapter.toJson(writer, value_.christmasFloatWindowShow)
    writer.name("template")
    templateChristmasConfigAdapter.toJson(writer, value_.template)
    writer.name("avatar")
    avatarChristmasConfigAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
