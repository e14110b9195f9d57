/*
 * Reads and writes SpacerElementDto as a JSON object whose only key is size, handled by a Moshi
 * int adapter fetched once at construction.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SpacerElementDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpacerElementDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "size")


  override fun fromJson(reader: JsonReader): SpacerElementDto {
    reader.beginObject()

    var size: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null size throws unexpectedNull, and a later duplicate size replaces the earlier one.
        0 -> size = intAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards a whole nested object or array, so unknown keys never break
          // the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} or an object with only unknown keys throws missingProperty, since size has no default.
    return SpacerElementDto(
        size = size ?: throw missingProperty("size", "size", reader)
    )
  }

  /**
   * Writes {"size": n}; the last write closes the object.
   */
  override fun toJson(writer: JsonWriter, value: SpacerElementDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("size")
    // Writes the size value and closes the object
    intAdapter.toJson(writer, value.size)
    // endObject, not the size write, closes the object, so {"size": 8} is complete only after this
    // call.
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(SpacerElementDto)") }
}
