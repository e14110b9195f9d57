/*
 * Maps CreateProgressSessionRequestModel to and from a JSON object with "metadata" and
 * "deactivate" members. When this adapter is built, it gets one adapter from Moshi for the nested
 * Metadata object and one for the List<String>, and delegates each value to them. The Kotlin
 * property is sessionsToDeactivate while the JSON key is "deactivate", so error calls pass both
 * names. Reading requires both members to be present and non-null. Writing emits metadata first,
 * then deactivate.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.CreateProgressSessionRequestModel.Metadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [JsonAdapter] for [CreateProgressSessionRequestModel].
 */
public class CreateProgressSessionRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateProgressSessionRequestModel>() {

    /**
     * selectName returns 0 for "metadata" and 1 for "deactivate", and these indexes select the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "deactivate")
    private val metadataAdapter = moshi.adapter<Metadata>(
        Metadata::class.java,
        emptySet(),
        "metadata",
    )
    /**
     * The last argument is the Kotlin property name, not the JSON key "deactivate".
     */
    private val sessionsToDeactivateAdapter = moshi.adapter<List<String>>(
        newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "sessionsToDeactivate",
    )

    override fun toString(): String = "GeneratedJsonAdapter(CreateProgressSessionRequestModel)"

    override fun fromJson(reader: JsonReader): CreateProgressSessionRequestModel {
        var metadata: Metadata? = null
        var sessionsToDeactivate: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> metadata = metadataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "metadata",
                    "metadata",
                    reader,
                )

                // unexpectedNull receives both the property name and the JSON name. For example,
                // {"deactivate":null} reports sessionsToDeactivate and deactivate together with
                // the reader path.
                1 -> sessionsToDeactivate = sessionsToDeactivateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "sessionsToDeactivate",
                    "deactivate",
                    reader,
                )

                -1 -> {
                    // Unknown members are consumed whole, name and value, and otherwise ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // The checks run in argument order. If both members are absent, the missing metadata is
        // reported first. An empty "deactivate" array passes.
        return CreateProgressSessionRequestModel(
            metadata = metadata ?: throw missingProperty(
                "metadata", "metadata", reader,
            ),
            sessionsToDeactivate = sessionsToDeactivate ?: throw missingProperty(
                "sessionsToDeactivate", "deactivate", reader,
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateProgressSessionRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.name("deactivate")
        sessionsToDeactivateAdapter.toJson(writer, value_.sessionsToDeactivate)
        writer.endObject()
    }
}
