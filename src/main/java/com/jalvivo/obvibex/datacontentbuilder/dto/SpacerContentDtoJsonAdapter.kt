/*
 * Converts SpacerContentDto to and from a JSON object with the keys id, type, order and element,
 * using String, int and SpacerElementDto adapters fetched once from Moshi. fromJson collects the
 * fields into nullable locals and then builds the DTO, whose order also serves as its ExpiryLimit
 * limit. toJson writes the four fields in the same fixed order.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SpacerContentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpacerContentDto>() {
  /**
   * The position of each key is the index selectName returns, and the when branches below match on
   * those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "order", "element")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")


  /**
   * This is the adapter for a primitive int, so a fractional value such as 1.5 fails instead of
   * being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "order")


  private val elementAdapter: JsonAdapter<SpacerElementDto> =
      moshi.adapter<SpacerElementDto>(SpacerElementDto::class.java, emptySet(), "element")


  override fun fromJson(reader: JsonReader): SpacerContentDto {
    reader.beginObject()

    var id: String? = null
    var type: String? = null
    var order: Int? = null
    var element: SpacerElementDto? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
            reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
            reader)

        // order becomes the limit read through ExpiryLimit, so a JSON order of 3 yields a limit of
        // 3.
        2 -> order = intAdapter.fromJson(reader) ?: throw unexpectedNull("order", "order",
            reader)

        3 -> element = elementAdapter.fromJson(reader) ?: throw unexpectedNull("element", "element",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw missingProperty here, but only after the whole object has been read.
    return SpacerContentDto(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        order = order ?: throw missingProperty("order", "order", reader),
        element = element ?: throw missingProperty("element", "element", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SpacerContentDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("order")
    // Writes the order value, then the name of the next field
    intAdapter.toJson(writer, value.order)
    // Each field needs its own name call, because intAdapter.toJson writes only the number.
    writer.name("element")
    // No name call is needed here, because the line above has already written "element".
    elementAdapter.toJson(writer, value.element)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(SpacerContentDto)") }
}
