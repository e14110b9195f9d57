/*
 * Reads and writes UnsupportedContentDto as a JSON object with id and order. Keys outside those
 * two, such as type or element, are skipped, so a fuller entry object still parses down to these
 * fields; a missing or null id or order throws.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class UnsupportedContentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnsupportedContentDto>() {
  /**
   * Index 0 is id and 1 is order in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "order")

  public override fun toString(): String = "GeneratedJsonAdapter(UnsupportedContentDto)"

  public override fun fromJson(reader: JsonReader): UnsupportedContentDto {
    var id: String? = null
    var order: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input {"id":"a","order":2,"type":"x"} yields UnsupportedContentDto(id = "a", order = 2), the
    // type key having been skipped.
    return UnsupportedContentDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnsupportedContentDto?) {
    // Only non-null values are written; both keys always appear, id first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
