/*
 * Converts ZaltaDexProgressModel to and from a JSON object. Each field is handed to an adapter
 * that the Moshi instance supplies when this adapter is built. fromJson walks the object key by
 * key and keeps the last value seen for each key. It builds the model only after the whole object
 * is consumed. toJson writes the three keys in a fixed order.
 */
package com.jalvivo.obvibex.user.rest.models.business.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes ZaltaDexProgressModel as a JSON object with the keys progress_id, active
 * and coach. All three are required and non-null.
 */
internal class ZaltaDexProgressModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZaltaDexProgressModel>() {
    /**
     * Order matters: selectName returns the position in this list, so progress_id is 0, active 1
     * and coach 2, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("progress_id", "active", "coach")

    private val progressIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "progressId")

    private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "active")

    private val coachAdapter: JsonAdapter<ZaltaDexModel> = moshi.adapter(ZaltaDexModel::class.java,
        emptySet(), "coach")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ZaltaDexProgressModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ZaltaDexProgressModel {
        var progressId: String? = null
        var active: Boolean? = null
        var coach: ZaltaDexModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once even though the local is nullable, because a null
                // local is kept to mean that the key never appeared.
                0 -> progressId = progressIdAdapter.fromJson(reader) ?: throw unexpectedNull("progressId",
                    "progress_id", reader)

                1 -> active = activeAdapter.fromJson(reader) ?: throw unexpectedNull("active", "active",
                    reader)

                2 -> coach = coachAdapter.fromJson(reader) ?: throw unexpectedNull("coach", "coach",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"progress_id":"a","active":true} gets here with coach still null and
        // throws missingProperty for coach.
        return ZaltaDexProgressModel(
            progressId = progressId ?: throw missingProperty("progressId", "progress_id", reader),
            active = active ?: throw missingProperty("active", "active", reader),
            coach = coach ?: throw missingProperty("coach", "coach", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ZaltaDexProgressModel?) {
        if (value == null) {
            // Writing a null model is refused rather than emitting a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("progress_id")
        progressIdAdapter.toJson(writer, value.progressId)
        writer.name("active")
        activeAdapter.toJson(writer, value.active)
        writer.name("coach")
        coachAdapter.toJson(writer, value.coach)
        writer.endObject()
    }
}
