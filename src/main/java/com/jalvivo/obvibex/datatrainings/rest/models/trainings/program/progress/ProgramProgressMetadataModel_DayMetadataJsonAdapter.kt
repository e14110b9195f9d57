/*
 * Converts ProgramProgressMetadataModel.DayMetadata to and from a JSON object whose single
 * required field, "id", holds the day id as a string. The string adapter is taken from Moshi once
 * in the constructor and reused. Reading ignores unknown keys and checks for "id" only after
 * endObject; writing emits just that key.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.ProgramProgressMetadataModel.DayMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ProgramProgressMetadataModel_DayMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DayMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "dayId")

  override fun fromJson(reader: JsonReader): DayMetadata? {
    var dayId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "id" fails here immediately, reported with both the property name and the JSON
        // name.
        0 -> dayId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayId", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"d3","x":[]} skips "x" and yields DayMetadata(dayId = "d3").
    return DayMetadata(dayId = dayId ?: throw Util.missingProperty("dayId", "id", reader))
  }

  override fun toJson(writer: JsonWriter, value: DayMetadata?) {
    // Null input is rejected; use nullSafe() for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.dayId)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ProgramProgressMetadataModel.DayMetadata")
      .append(')') }
}
