/*
 * Converts PageDto to and from a JSON object with the keys id and content. The content list goes
 * through the adapter Moshi resolves for List<ExpiryLimit> once in the constructor, so how each
 * item is read depends on the adapter this Moshi instance supplies for ExpiryLimit.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import app.cache.limit.ExpiryLimit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")


  /**
   * Types.newParameterizedType keeps the element type, so Moshi looks up an adapter for
   * List<ExpiryLimit> rather than for a raw List.
   */
  private val contentAdapter: JsonAdapter<List<ExpiryLimit>> =
      moshi.adapter<List<ExpiryLimit>>(Types.newParameterizedType(List::class.java,
      ExpiryLimit::class.java), emptySet(), "content")


  override fun fromJson(reader: JsonReader): PageDto {
    reader.beginObject()

    var id: String? = null
    var content: List<ExpiryLimit>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
            reader)

        // An empty array gives an empty list, while a JSON null throws unexpectedNull.
        1 -> content = contentAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so {"id":"p"} throws missingProperty for content.
    return PageDto(
        id = id ?: throw missingProperty("id", "id", reader),
        content = content ?: throw missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PageDto?) {
    // Null values are refused, and callers wrap this adapter with nullSafe() to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(PageDto)") }
}
