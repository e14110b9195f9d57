/*
 * Reads and writes MarkdownTextElementDto as a JSON object with the single key text, and hands the
 * string value to a Moshi String adapter fetched once at construction.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MarkdownTextElementDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarkdownTextElementDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")


  override fun fromJson(reader: JsonReader): MarkdownTextElementDto {
    reader.beginObject()

    var text: String? = null

    while (reader.hasNext()) {
      // selectName gives 0 for text and -1 for any other key, and that key's name and value are
      // skipped, so extra keys are ignored.
      when (reader.selectName(options)) {
        // A JSON null for text throws, and a repeated text key keeps the last value.
        0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without text, such as {}, throws missingProperty.
    return MarkdownTextElementDto(
        text = text ?: throw missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MarkdownTextElementDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(MarkdownTextElementDto)") }
}
