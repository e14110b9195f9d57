/*
 * Converts progress segments between JSON objects and ProgramProgressSegmentModel through Moshi,
 * with one delegate adapter per property looked up in the constructor. Reading accepts keys in any
 * order and skips unknown ones. It builds the model only after the object closes, so every key
 * must be present and non-null. Writing always emits all three keys in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ProgramProgressSegmentModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgramProgressSegmentModel>() {

    /**
     * The key order here fixes the indexes that selectName returns in fromJson: id is 0,
     * collected_at is 1 and metadata is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "collected_at",
        "metadata"
    )

    private val segmentIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "segmentId"
    )

    /**
     * This is resolved once at construction, so the Moshi instance must be able to supply an
     * OffsetDateTime adapter when this class is built.
     */
    private val collectedAtAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "collectedAt"
    )

    private val metadataAdapter: JsonAdapter<ProgramProgressMetadataModel> = moshi.adapter(
        ProgramProgressMetadataModel::class.java,
        emptySet(),
        "metadata"
    )

    override fun fromJson(reader: JsonReader): ProgramProgressSegmentModel {
        // Values wait in nullable locals until the closing brace, and a repeated key overwrites
        // the earlier value.
        var segmentId: String? = null
        var collectedAt: OffsetDateTime? = null
        var metadata: ProgramProgressMetadataModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> segmentId =
                    segmentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "segmentId",
                        "id",
                        reader
                    )
                1 -> collectedAt =
                    collectedAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collectedAt",
                        "collected_at",
                        reader
                    )
                2 -> metadata =
                    metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "metadata",
                        "metadata",
                        reader
                    )
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value. A key such as "notes" is ignored this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, which is reported here as a missing property. An
        // explicit JSON null was already rejected in the loop.
        return ProgramProgressSegmentModel(
            segmentId = segmentId
                ?: throw Util.missingProperty(
                    "segmentId",
                    "id",
                    reader
                ),
            collectedAt = collectedAt
                ?: throw Util.missingProperty(
                    "collectedAt",
                    "collected_at",
                    reader
                ),
            metadata = metadata ?: throw Util.missingProperty(
                "metadata",
                "metadata",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgramProgressSegmentModel?) {
        // Null is refused before anything is written, so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        segmentIdAdapter.toJson(writer, value.segmentId)
        writer.name("collected_at")
        collectedAtAdapter.toJson(writer, value.collectedAt)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact label length: 21 characters for the prefix, 27 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("ProgramProgressSegmentModel").append(')')
        }
}
