/*
 * Converts ProgramProgressSessionModel.Metadata to and from a JSON object whose only recognised
 * key, "program", holds a ProgramMetadataModel handled by Moshi's adapter for that type. Other
 * keys are skipped on read, and reading throws if "program" is absent or null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ProgramProgressSessionModel_MetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProgramProgressSessionModel.Metadata>() {
  /**
   * Index 0 of this table selects the branch below that reads "program".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("program")

  private val programMetadataAdapter: JsonAdapter<ProgramMetadataModel> =
      moshi.adapter(ProgramMetadataModel::class.java, emptySet(), "programMetadata")

  override fun toString(): String =
      buildString(58) { append("GeneratedJsonAdapter(ProgramProgressSessionModel.Metadata)") }

  override fun fromJson(reader: JsonReader): ProgramProgressSessionModel.Metadata? {
    reader.beginObject()
    var programMetadata: ProgramMetadataModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> programMetadata = programMetadataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("programMetadata", "program", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with programMetadata still null means "program" never appeared, so
    // missingProperty is thrown.
    return ProgramProgressSessionModel.Metadata(
        programMetadata =
        programMetadata ?: throw Util.missingProperty("programMetadata", "program", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProgramProgressSessionModel.Metadata?) {
    // Null models are rejected; wrap this adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("program")
    programMetadataAdapter.toJson(writer, value_.programMetadata)
    writer.endObject()
  }
}
