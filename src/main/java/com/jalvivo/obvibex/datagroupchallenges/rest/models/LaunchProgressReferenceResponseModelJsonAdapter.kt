/*
 * Converts between JSON objects with the string keys id and version and the model, using one
 * string adapter for both values. fromJson collects values into local nullable slots and builds
 * the model only after endObject. A missing key or a JSON null therefore throws a data exception
 * instead of producing a partial object.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class LaunchProgressReferenceResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LaunchProgressReferenceResponseModel>() {
    /**
     * The index order here is the contract for the when branches below: 0 is id and 1 is version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): LaunchProgressReferenceResponseModel {
        var id: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null throws at
                // once instead of waiting for the missing-key check.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "version",
                    "version",
                    reader,
                )
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LaunchProgressReferenceResponseModel(
            id = id ?: throw missingProperty(
                "id",
                "id",
                reader,
            ),
            version = version ?: throw missingProperty(
                "version",
                "version",
                reader,
            ),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LaunchProgressReferenceResponseModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * The capacity is the exact result length: 21 prefix characters, 36 for the type name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("LaunchProgressReferenceResponseModel")
                .append(')')
    }
}
