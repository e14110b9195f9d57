/*
 * Converts TipModel to and from a JSON object with Moshi. fromJson matches "id" and "description"
 * by their option index, skips other keys, and builds the tip after the object closes. It throws
 * if either value is null or missing. toJson emits id and then description.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class TipModelJsonAdapter(moshi: Moshi) : JsonAdapter<TipModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): TipModel {
    var id: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An id arriving as JSON null throws here. A number that is not a valid Int is left to the
        // Int adapter to reject.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TipModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * Throws on a null tip instead of writing JSON null; wrapping this adapter with nullSafe() lets
   * nulls through.
   */
  override fun toJson(writer: JsonWriter, value_: TipModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(TipModel)") }
}
