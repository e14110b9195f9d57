/*
 * Converts ProgramWorkoutActivityImage to and from a JSON object with thumbnail and detail keys.
 * Both values go through one shared nullable String adapter. Neither property is required, so no
 * key check is made and both absent keys and JSON nulls become null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProgramWorkoutActivityImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgramWorkoutActivityImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail", "detail")

  /**
   * Reused for detail as well, since both properties are String?.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "thumbnail")

  override fun fromJson(reader: JsonReader): ProgramWorkoutActivityImage {
    var thumbnail: String? = null
    var detail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> thumbnail = stringAdapter.fromJson(reader)
        1 -> detail = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgramWorkoutActivityImage(
        thumbnail = thumbnail,
        detail = detail
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgramWorkoutActivityImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value.thumbnail)
    writer.name("detail")
    stringAdapter.toJson(writer, value.detail)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the built text: 21 + 27 + 1 characters.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ProgramWorkoutActivityImage").append(')') }
}
