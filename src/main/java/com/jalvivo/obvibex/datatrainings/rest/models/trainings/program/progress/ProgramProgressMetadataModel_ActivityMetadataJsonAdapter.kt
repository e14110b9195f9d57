/*
 * Reads and writes ProgramProgressMetadataModel.ActivityMetadata as a JSON object holding one
 * required string, "id". Reading loops over the object's names, stores "id", and skips anything
 * else along with its value. It builds the result only after the object closes, so extra fields
 * before or after "id" are tolerated. If "id" repeats, the last value wins.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.ProgramProgressMetadataModel.ActivityMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ProgramProgressMetadataModel_ActivityMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "activityId")

  override fun fromJson(reader: JsonReader): ActivityMetadata? {
    var activityId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "id": null throws unexpectedNull here.
        0 -> activityId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityId", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} skips "other", leaves activityId null, and throws missingProperty for
    // "id".
    return ActivityMetadata(activityId = activityId ?: throw Util.missingProperty("activityId", "id", reader))
  }

  override fun toJson(writer: JsonWriter, value: ActivityMetadata?) {
    // Null input throws; nullSafe() must wrap this adapter to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.activityId)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ProgramProgressMetadataModel.ActivityMetadata")
      .append(')') }
}
