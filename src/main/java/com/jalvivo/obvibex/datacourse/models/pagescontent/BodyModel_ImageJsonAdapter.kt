/*
 * Maps a JSON object with "url", "width" and "height" to BodyModel.Image, and back. All three keys
 * are required and none may be null. fromJson collects them in any order, skips other keys and
 * checks presence only after endObject. A single Int adapter serves both width and height.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class BodyModel_ImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.Image>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  @JvmField
  public val urlAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  @JvmField
  public val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "width")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(BodyModel.Image)") }

  public override fun fromJson(reader: JsonReader): BodyModel.Image {
    var url: String? = null
    // Nullable locals separate "not seen yet" from a real 0. So {"url":"u","width":0,"height":0}
    // is valid, while a missing width is not.
    var width: Int? = null
    var height: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> width = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        2 -> height = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
            "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyModel.Image(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BodyModel.Image?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.name("width")
    // Keys are always written in the order url, width, height, whatever order they were read in.
    integerAdapter.toJson(writer, value.width)
    writer.name("height")
    integerAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}
