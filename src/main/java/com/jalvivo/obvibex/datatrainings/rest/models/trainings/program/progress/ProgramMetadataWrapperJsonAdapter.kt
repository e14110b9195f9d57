/*
 * Reads and writes ProgramMetadataWrapper as a JSON object whose only known field, "program", is a
 * nested object. That object is handed to the ProgramMetadataModel adapter obtained from Moshi.
 * Reading skips any other names along with their values, and requires "program" to have appeared
 * once the object ends. Writing emits exactly that one field.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ProgramMetadataWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramMetadataWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("program")

  private val programMetadataModelAdapter: JsonAdapter<ProgramMetadataModel> =
      moshi.adapter(ProgramMetadataModel::class.java, emptySet(), "programMetadata")

  override fun fromJson(reader: JsonReader): ProgramMetadataWrapper? {
    var programMetadata: ProgramMetadataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "program" value throws unexpectedNull here, which is distinct from the
        // missingProperty error raised when the key never appears.
        0 -> programMetadata = programMetadataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("programMetadata", "program", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgramMetadataWrapper(
        programMetadata = programMetadata ?: throw Util.missingProperty("programMetadata",
            "program", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgramMetadataWrapper?) {
    // Writing requires a non-null wrapper; use nullSafe() to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("program")
    programMetadataModelAdapter.toJson(writer, value.programMetadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProgramMetadataWrapper").append(')') }
}
