/*
 * Converts ProgramMetadataModel to and from a JSON object with two required string fields, "key"
 * and "revision". Reading collects each field into a nullable local and skips unknown names. It
 * builds the model only after the object closes, so field order does not matter, and a repeated
 * key overwrites the earlier value.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ProgramMetadataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramMetadataModel>() {
  /**
   * The index order here sets the selectName results: 0 for "key" and 1 for "revision".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "revision")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "programKey")

  override fun fromJson(reader: JsonReader): ProgramMetadataModel? {
    var programKey: String? = null
    var programRevision: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either field throws at once, rather than being left for the
        // missing-property check after the loop.
        0 -> programKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("programKey", "key", reader)
        1 -> programRevision = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("programRevision", "revision", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgramMetadataModel(
        programKey = programKey ?: throw Util.missingProperty("programKey", "key", reader),
        programRevision = programRevision ?: throw Util.missingProperty("programRevision",
            "revision", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgramMetadataModel?) {
    // Null values are rejected here; callers who need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.programKey)
    writer.name("revision")
    stringAdapter.toJson(writer, value.programRevision)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProgramMetadataModel").append(')') }
}
