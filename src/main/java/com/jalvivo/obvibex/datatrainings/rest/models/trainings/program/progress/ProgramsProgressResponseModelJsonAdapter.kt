/*
 * Converts the top-level progress response between JSON and ProgramsProgressResponseModel. Each
 * list goes to a Moshi list adapter, which in turn decodes every element with the segment or
 * session model adapter. Reading requires both keys, rejects null for either and skips any other
 * key. Writing emits segments, then sessions.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProgramsProgressResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgramsProgressResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "segments",
        "sessions"
    )

    /**
     * This is built from List<ProgramProgressSegmentModel>, so each array element is decoded by
     * Moshi's adapter for the segment model, and one bad element fails the whole read.
     */
    private val segmentsAdapter: JsonAdapter<List<ProgramProgressSegmentModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ProgramProgressSegmentModel::class.java
        ),
        emptySet(),
        "segments"
    )

    private val sessionsAdapter: JsonAdapter<List<ProgramProgressSessionModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ProgramProgressSessionModel::class.java
        ),
        emptySet(),
        "sessions"
    )

    override fun fromJson(reader: JsonReader): ProgramsProgressResponseModel {
        // Both lists start null, so an absent key can be told apart from an empty array, which is
        // valid.
        var segments: List<ProgramProgressSegmentModel>? = null
        var sessions: List<ProgramProgressSessionModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> segments =
                    segmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "segments",
                        "segments",
                        reader
                    )
                1 -> sessions =
                    sessionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessions",
                        "sessions",
                        reader
                    )
                -1 -> {
                    // The name must be skipped before the value because selectName leaves an
                    // unmatched name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"segments":[]} the loop ends with sessions still null, so construction throws a
        // missing-property error for sessions.
        return ProgramsProgressResponseModel(
            segments = segments
                ?: throw Util.missingProperty(
                    "segments",
                    "segments",
                    reader
                ),
            sessions = sessions
                ?: throw Util.missingProperty(
                    "sessions",
                    "sessions",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgramsProgressResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("segments")
        segmentsAdapter.toJson(writer, value.segments)
        writer.name("sessions")
        sessionsAdapter.toJson(writer, value.sessions)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the label length: 21 for the prefix, 29 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("ProgramsProgressResponseModel").append(')')
        }
}
