/*
 * Reads and writes the Metadata wrapper, a JSON object whose only member "program" holds a
 * ProgramMetadataModel. The inner value is handled by the adapter Moshi supplies for that type,
 * fetched once when this adapter is built. Unknown members are skipped. A null "program" fails
 * immediately, and an absent one fails after the object closes.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [JsonAdapter] for [CreateProgressSessionRequestModel.Metadata].
 */
public class CreateProgressSessionRequestModel_MetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateProgressSessionRequestModel.Metadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of("program")
    private val programAdapter = moshi.adapter<ProgramMetadataModel>(
        ProgramMetadataModel::class.java,
        emptySet(),
        "program",
    )

    override fun toString(): String = "GeneratedJsonAdapter(CreateProgressSessionRequestModel.Metadata)"

    override fun fromJson(reader: JsonReader): CreateProgressSessionRequestModel.Metadata {
        var program: ProgramMetadataModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> program = programAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "program",
                    "program",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        // endObject consumes the closing brace, leaving the reader just past this object for
        // whatever reads the enclosing JSON.
        reader.endObject()
        return CreateProgressSessionRequestModel.Metadata(
            program = program ?: throw missingProperty(
                "program", "program", reader,
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateProgressSessionRequestModel.Metadata?,
    ) {
        // Only the top-level value is checked. Callers that may hold a null Metadata must use a
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program")
        programAdapter.toJson(writer, value_.program)
        writer.endObject()
    }
}
