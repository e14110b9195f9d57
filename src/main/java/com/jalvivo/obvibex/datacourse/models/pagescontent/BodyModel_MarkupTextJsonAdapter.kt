/*
 * Maps a JSON object {"text": ...} to BodyModel.MarkupText, and back, with the string held in
 * textResId. The text is required: fromJson throws if it is null or absent, and ignores every
 * other key.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class BodyModel_MarkupTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.MarkupText>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("text")

  @JvmField
  public val textAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "textResId")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(BodyModel.MarkupText)") }

  public override fun fromJson(reader: JsonReader): BodyModel.MarkupText {
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only index 0 exists in options. A second "text" key overwrites the first value.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textResId", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyModel.MarkupText(
        textResId = text ?: throw Util.missingProperty("textResId", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BodyModel.MarkupText?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always a one-key object such as {"text":"…"}, because textResId is written
    // unconditionally.
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.textResId)
    writer.endObject()
  }
}
