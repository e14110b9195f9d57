/*
 * Turns a JSON object with "id" and "status" into CreateProgressSessionResponseModel and back. The
 * id uses Moshi's String adapter and the status uses whatever adapter Moshi has for
 * SessionStatusModel, both fetched once at construction. fromJson accepts the two members in any
 * order, ignores any others, and fails if either is null or absent. toJson writes id, then status.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [JsonAdapter] for [CreateProgressSessionResponseModel].
 */
public class CreateProgressSessionResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateProgressSessionResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")
    private val idAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id",
    )
    /**
     * All status decoding, including how unrecognized values are treated, is left to this
     * delegate.
     */
    private val statusAdapter = moshi.adapter<SessionStatusModel>(
        SessionStatusModel::class.java,
        emptySet(),
        "status",
    )

    override fun toString(): String = "GeneratedJsonAdapter(CreateProgressSessionResponseModel)"

    override fun fromJson(reader: JsonReader): CreateProgressSessionResponseModel {
        var id: String? = null
        var status: SessionStatusModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                // A repeated "status" member replaces the earlier one, so the last occurrence is
                // kept.
                1 -> status = statusAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status",
                    "status",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        // Missing members are checked only here, after the whole object is read. A body like
        // {"id":"x"} therefore throws for status, not for id.
        reader.endObject()
        return CreateProgressSessionResponseModel(
            id = id ?: throw missingProperty(
                "id", "id", reader,
            ),
            status = status ?: throw missingProperty(
                "status", "status", reader,
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateProgressSessionResponseModel?) {
        // Writing a null model throws NullPointerException instead of emitting JSON null. Wrap the
        // adapter with nullSafe() where null is possible.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
