package com.zensaza.avatarmaker.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplateChristmasConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<TemplateChristmasConfig>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("christmasTabTag",
          "christmasTagKeyword",
          "banners")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "christmasTabTag")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "banners")

  @Volatile
  private var constructorRef: Constructor<TemplateChristmasConfig>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TemplateChristmasConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): TemplateChristmasConfig? {
      var christmasTabTag: String? = null
      var christmasTagKeyword: String? = null
      var banners: List<String>? = null
      // Each set bit marks a defaulted parameter that has not been read yet. Starting at -1 means
      // every parameter counts as missing.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            christmasTabTag = nullableStringAdapter.fromJson(reader)
          }
          1 -> {
            christmasTagKeyword = nullableStringAdapter.fromJson(reader)
          }
          2 -> {
            // An explicit JSON null for "banners" throws. Only a missing key falls back to
            // emptyList().
            banners = listOfStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("banners", "banners", reader)
            // Clear the bit for the defaulted "banners" parameter.
            mask0 = mask0 and 0x00000004.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // This value is -1 with bit 2 (0x4) cleared, so it means "banners" was read. In that case
      // the plain constructor can be called with no defaults.
      if (mask0 == 0xfffffffb.toInt()) {
        return TemplateChristmasConfig(
          christmasTabTag = christmasTabTag,
          christmasTagKeyword = christmasTagKeyword,
          banners = banners as List<String>)
      } else {
        // Kotlin's synthetic default constructor takes the mask and a marker. A set bit in the
        // mask makes it use that parameter's default, so a missing "banners" becomes emptyList().
        // The constructor is looked up by reflection once and then cached.
        val localConstructor: Constructor<TemplateChristmasConfig> =
            this.constructorRef ?:
            TemplateChristmasConfig::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
        return localConstructor.newInstance(
          christmasTabTag,
          christmasTagKeyword,
          banners,
          mask0,
          null)
      }
    }

  override fun toJson(writer: JsonWriter, value_: TemplateChristmasConfig?) {
    // The adapter itself rejects null. Nullable writes need the nullSafe() wrapper.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("christmasTabTag")
    nullableStringAdapter.toJson(writer, value_.christmasTabTag)
    writer.name("christmasTagKeyword")
    nullableStringAdapter.toJson(writer, value_.christmasTagKeyword)
    writer.name("banners")
    listOfStringAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }
}
