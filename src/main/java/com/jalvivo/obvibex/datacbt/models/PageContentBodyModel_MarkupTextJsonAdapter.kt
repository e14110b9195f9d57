/*
 * Converts a MarkupText to and from a JSON object with one required string field, "text", which
 * becomes textResId. fromJson matches each name against the options table, keeps the value of
 * "text" and skips any other name with its value. A JSON null for "text" is rejected at once, but
 * a missing "text" is only reported after the closing brace has been read. toJson writes the same
 * single field back.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.MarkupText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PageContentBodyModel_MarkupTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarkupText>() {
  /**
   * selectName returns an index into this table, so the 0 branch in fromJson means "text"; the
   * when branches must follow this order.
   */
  private val options: Options = Options.of("text")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textResId")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(PageContentBodyModel.MarkupText)") }

  override fun fromJson(reader: JsonReader): MarkupText {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "text" appears twice, the later value wins, because the branch simply overwrites the
        // local.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textResId",
            "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MarkupText(
        textResId = text ?: throw Util.missingProperty("textResId", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MarkupText?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.textResId)
    writer.endObject()
  }
}
