/*
 * Converts MarkdownTextContentDto to and from a JSON object with the keys id, type, order and
 * element. The constructor fetches a String, an int and a MarkdownTextElementDto adapter from the
 * given Moshi once, and fromJson and toJson hand each field to one of them, so the element's own
 * adapter handles the nested object. Reading fills nullable locals and builds the DTO only after
 * the whole object has been consumed.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MarkdownTextContentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarkdownTextContentDto>() {
  /**
   * The order of these keys fixes the indexes that selectName returns: id is 0, type 1, order 2
   * and element 3. Reordering them without changing the when branches would mix up the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "order", "element")


  /**
   * One String adapter serves both id and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "order")


  private val elementAdapter: JsonAdapter<MarkdownTextElementDto> =
      moshi.adapter<MarkdownTextElementDto>(MarkdownTextElementDto::class.java, emptySet(),
      "element")


  override fun fromJson(reader: JsonReader): MarkdownTextContentDto {
    reader.beginObject()

    var id: String? = null
    var type: String? = null
    var order: Int? = null
    var element: MarkdownTextElementDto? = null

    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws
      // unexpectedNull rather than leaving the field unset.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
            reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
            reader)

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
    // If any of the four keys is absent, missingProperty throws, so
    // {"id":"a","type":"t","order":1} fails on element.
    return MarkdownTextContentDto(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        order = order ?: throw missingProperty("order", "order", reader),
        element = element ?: throw missingProperty("element", "element", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MarkdownTextContentDto?) {
    // Null values are refused here, and callers that must write JSON null wrap this adapter with
    // nullSafe().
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
    // There is no name call before this line, because the line above already wrote "element".
    elementAdapter.toJson(writer, value.element)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(MarkdownTextContentDto)") }
}
