/*
 * Converts one progress segment to and from a JSON object with the keys collected_at and metadata.
 * The timestamp and the metadata each go to an adapter that the constructor gets from Moshi. So
 * the Moshi instance must be able to supply adapters for OffsetDateTime and
 * ProgramProgressMetadataModel. Both keys are required when reading, and both are always written.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.io.IOException
import java.time.OffsetDateTime

internal class PushProgramProgressRequestModel_ProgressSegmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushProgramProgressRequestModel.ProgressSegment>() {
  /**
   * selectName returns 0 for collected_at, 1 for metadata and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collected_at", "metadata")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "collectedAt")

  private val programProgressMetadataModelAdapter:
      JsonAdapter<ProgramProgressMetadataModel> = moshi.adapter(ProgramProgressMetadataModel::class.java,
      emptySet(), "metadata")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PushProgramProgressRequestModel.ProgressSegment {
    var collectedAt: OffsetDateTime? = null
    var metadata: ProgramProgressMetadataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors give both the Kotlin name collectedAt and the JSON key collected_at, so a null
        // timestamp can be traced under either name.
        0 -> collectedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("collectedAt",
            "collected_at", reader)
        1 -> metadata = programProgressMetadataModelAdapter.fromJson(reader) ?:
            throw unexpectedNull("metadata", "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra fields in the input do
          // not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, missingProperty throws here, after the whole object has been
    // consumed.
    return PushProgramProgressRequestModel.ProgressSegment(
        collectedAt = collectedAt ?: throw missingProperty("collectedAt", "collected_at", reader),
        metadata = metadata ?: throw missingProperty("metadata", "metadata", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PushProgramProgressRequestModel.ProgressSegment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collected_at")
    // The text form of the timestamp is whatever the OffsetDateTime adapter from Moshi writes.
    offsetDateTimeAdapter.toJson(writer, value_.collectedAt)
    writer.name("metadata")
    programProgressMetadataModelAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("PushProgramProgressRequestModel.ProgressSegment").append(')')
  }
}
