/*
 * Converts progress sessions between JSON objects and ProgramProgressSessionModel through Moshi,
 * handing each of the five properties to an adapter looked up once in the constructor. fromJson
 * gathers values into nullable locals in whatever key order the JSON uses and ignores unknown
 * keys. It builds the model only after the object closes, so all five keys are required and none
 * may be null. toJson writes the same five keys in the order of options. The nested status and
 * metadata values are handled entirely by their own adapters.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProgramProgressSessionModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgramProgressSessionModel>() {

    /**
     * selectName returns indexes 0 to 4 in this order, and these must match the branches of the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "segments",
        "metadata",
        "created_at"
    )
    private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sessionId"
    )
    private val statusAdapter: JsonAdapter<SessionStatusModel> = moshi.adapter(
        SessionStatusModel::class.java,
        emptySet(),
        "status"
    )
    /**
     * MutableList::class.java and List::class.java both resolve to java.util.List, so this is an
     * adapter for a list of strings that matches the declared List<String>.
     */
    private val segmentsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "segments"
    )
    private val metadataAdapter: JsonAdapter<ProgramMetadataWrapper> = moshi.adapter(
        ProgramMetadataWrapper::class.java,
        emptySet(),
        "metadata"
    )
    private val createdAtAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "createdAt"
    )

    override fun fromJson(reader: JsonReader): ProgramProgressSessionModel {
        var sessionId: String? = null
        var status: SessionStatusModel? = null
        var segments: List<String>? = null
        var metadata: ProgramMetadataWrapper? = null
        var createdAt: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId =
                    sessionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionId",
                        "id",
                        reader
                    )
                1 -> status =
                    statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                // An explicit "segments": null fails at once as an unexpected null, which is a
                // different error from the key being absent. An empty array is accepted.
                2 -> segments =
                    segmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "segments",
                        "segments",
                        reader
                    )
                3 -> metadata =
                    metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "metadata",
                        "metadata",
                        reader
                    )
                4 -> createdAt =
                    createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt",
                        "created_at",
                        reader
                    )
                -1 -> {
                    // An unmatched name stays unconsumed after selectName, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key left out of the JSON keeps its local null and fails here as a missing property.
        // For example, an object with no segments key throws an error that names segments and its
        // JSON key.
        return ProgramProgressSessionModel(
            sessionId = sessionId
                ?: throw Util.missingProperty(
                    "sessionId",
                    "id",
                    reader
                ),
            status = status
                ?: throw Util.missingProperty(
                    "status",
                    "status",
                    reader
                ),
            segments = segments
                ?: throw Util.missingProperty(
                    "segments",
                    "segments",
                    reader
                ),
            metadata = metadata
                ?: throw Util.missingProperty(
                    "metadata",
                    "metadata",
                    reader
                ),
            createdAt = createdAt
                ?: throw Util.missingProperty(
                    "createdAt",
                    "created_at",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgramProgressSessionModel?) {
        // Writing stops before any output when the model is null, so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        sessionIdAdapter.toJson(writer, value.sessionId)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("segments")
        segmentsAdapter.toJson(writer, value.segments)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    /**
     * The capacity of 49 equals the label length: 21 for the prefix, 27 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("ProgramProgressSessionModel").append(')')
        }
}
