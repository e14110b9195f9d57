/*
 * Converts between JSON objects with the string members "key" and "revision" and
 * ProgramsContentRequestModel instances. Both members go through one String adapter, taken from
 * the Moshi instance when this adapter is built. Reading stores each member in a nullable local
 * while scanning the object in any key order. It builds the model only after the closing brace, so
 * an explicit null fails at once and an absent key fails at the end. Writing emits key before
 * revision.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [JsonAdapter] for [ProgramsContentRequestModel].
 */
public class ProgramsContentRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramsContentRequestModel>() {

    /**
     * selectName returns 0 for "key" and 1 for "revision". Reordering these names would swap the
     * meaning of the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "revision")
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "key",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ProgramsContentRequestModel)"

    override fun fromJson(reader: JsonReader): ProgramsContentRequestModel {
        var key: String? = null
        var revision: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "key" overwrites the earlier value, so the last occurrence wins.
                0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "key",
                    "key",
                    reader,
                )

                1 -> revision = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "revision",
                    "revision",
                    reader,
                )

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value. Unknown members, nested ones included, are ignored this
                    // way.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        return ProgramsContentRequestModel(
            key = key ?: throw missingProperty(
                "key", "key", reader,
            ),
            revision = revision ?: throw missingProperty(
                "revision", "revision", reader,
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgramsContentRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("revision")
        stringAdapter.toJson(writer, value_.revision)
        writer.endObject()
    }
}
