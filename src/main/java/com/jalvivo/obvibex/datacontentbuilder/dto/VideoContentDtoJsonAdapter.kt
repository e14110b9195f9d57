/*
 * Converts VideoContentDto to and from a JSON object keyed id, type, order and element, using
 * String, Int and VideoElementDto adapters taken from the Moshi instance once at construction.
 * fromJson gathers values into nullable locals as keys arrive in any order, ignores unknown keys
 * and checks for missing ones only after endObject; toJson emits the keys in a fixed order.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class VideoContentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoContentDto>() {
  /**
   * The when in fromJson matches on each key's position in this list, 0 through 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "order", "element")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "order")

  /**
   * Handles the nested element object through whatever adapter Moshi has for VideoElementDto.
   */
  private val elementDtoAdapter: JsonAdapter<VideoElementDto> =
      moshi.adapter(VideoElementDto::class.java, emptySet(), "element")

  public override fun toString(): String = "GeneratedJsonAdapter(VideoContentDto)"

  public override fun fromJson(reader: JsonReader): VideoContentDto {
    var id: String? = null
    var type: String? = null
    var order: Int? = null
    var element: VideoElementDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // Repeated keys are not rejected; a later value overwrites the earlier one in the local.
        2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
        3 -> element = elementDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element",
            "element", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With element absent but other keys present, construction fails here naming element.
    return VideoContentDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        element = element ?: throw Util.missingProperty("element", "element", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoContentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("element")
    elementDtoAdapter.toJson(writer, value_.element)
    writer.endObject()
  }
}
