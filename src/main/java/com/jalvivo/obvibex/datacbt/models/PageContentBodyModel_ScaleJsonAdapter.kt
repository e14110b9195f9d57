/*
 * Converts a Scale to and from a JSON object whose only known field, "title", is optional.
 * fromJson keeps the last "title" it sees, skips every other name with its value, and builds the
 * Scale even when no title was found. toJson writes that one field back.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.Scale
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PageContentBodyModel_ScaleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Scale>() {
  private val options: Options = Options.of("title")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "titleResId")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(PageContentBodyModel.Scale)") }

  override fun fromJson(reader: JsonReader): Scale {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The result is used as is with no null check, so an object without "title", such as {},
        // yields a Scale whose titleResId is null.
        0 -> title = titleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Scale(
        titleResId = title
    )
  }

  override fun toJson(writer: JsonWriter, value: Scale?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.titleResId)
    writer.endObject()
  }
}
