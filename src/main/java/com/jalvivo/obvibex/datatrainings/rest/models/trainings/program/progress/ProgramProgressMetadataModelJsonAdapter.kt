/*
 * Converts ProgramProgressMetadataModel to and from JSON by delegating each of its three nested
 * objects to a separate adapter, taken from Moshi once when this adapter is built. Reading fills
 * three nullable locals in whatever order the keys arrive and skips unknown names. It constructs
 * the model only after endObject, and throws if any of "program", "day" or "activity" was absent.
 * Writing always emits the three keys in that fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ProgramProgressMetadataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramProgressMetadataModel>() {
  /**
   * These positions map to selectName results: 0 for program, 1 for day, 2 for activity, and -1
   * for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("program", "day", "activity")

  private val programMetadataAdapter: JsonAdapter<ProgramMetadataModel> =
      moshi.adapter(ProgramMetadataModel::class.java, emptySet(), "programMetadata")

  private val dayMetadataAdapter: JsonAdapter<ProgramProgressMetadataModel.DayMetadata> =
      moshi.adapter(ProgramProgressMetadataModel.DayMetadata::class.java, emptySet(), "dayMetadata")

  private val activityMetadataAdapter: JsonAdapter<ProgramProgressMetadataModel.ActivityMetadata> =
      moshi.adapter(ProgramProgressMetadataModel.ActivityMetadata::class.java, emptySet(),
          "activityMetadata")

  override fun fromJson(reader: JsonReader): ProgramProgressMetadataModel? {
    var programMetadata: ProgramMetadataModel? = null
    var dayMetadata: ProgramProgressMetadataModel.DayMetadata? = null
    var activityMetadata: ProgramProgressMetadataModel.ActivityMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch hands the reader to the nested adapter, which consumes the whole sub-object;
        // a JSON null in that position throws unexpectedNull.
        0 -> programMetadata = programMetadataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("programMetadata", "program", reader)
        1 -> dayMetadata = dayMetadataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dayMetadata", "day", reader)
        2 -> activityMetadata = activityMetadataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityMetadata", "activity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the reader is positioned at the next name
          // again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"program":{...},"day":{"id":"d1"}} reaches this point with activityMetadata null
    // and throws missingProperty for "activity".
    return ProgramProgressMetadataModel(
        programMetadata = programMetadata ?: throw Util.missingProperty("programMetadata",
            "program",
            reader),
        dayMetadata = dayMetadata ?: throw Util.missingProperty("dayMetadata", "day", reader),
        activityMetadata = activityMetadata ?: throw Util.missingProperty("activityMetadata",
            "activity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgramProgressMetadataModel?) {
    if (value == null) {
      // Null is rejected here; wrap this adapter with nullSafe() for nullable output.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("program")
    programMetadataAdapter.toJson(writer, value.programMetadata)
    writer.name("day")
    dayMetadataAdapter.toJson(writer, value.dayMetadata)
    writer.name("activity")
    activityMetadataAdapter.toJson(writer, value.activityMetadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ProgramProgressMetadataModel").append(')')
      }
}
