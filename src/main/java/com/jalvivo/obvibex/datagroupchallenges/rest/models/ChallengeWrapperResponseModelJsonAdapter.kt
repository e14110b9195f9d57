/*
 * Unwraps the JSON object {"challenge": …} into ChallengeWrapperResponseModel and writes it back.
 * The inner object goes to the adapter that Moshi supplies for ChallengeResponseModel. fromJson
 * ignores every other key and fails if challenge is null or absent.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ChallengeWrapperResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeWrapperResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challenge")

    /**
     * Resolved once in the constructor, so Moshi must be able to build an adapter for
     * ChallengeResponseModel when this adapter is created.
     */
    private val challengeAdapter: JsonAdapter<ChallengeResponseModel> = moshi.adapter(
        ChallengeResponseModel::class.java,
        emptySet(), "challenge"
    )

    override fun fromJson(reader: JsonReader): ChallengeWrapperResponseModel {
        var challenge: ChallengeResponseModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A literal null fails here, and the error names both the property and the
                    // JSON key.
                    challenge = challengeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "challenge",
                        "challenge", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, as with the input {}, missingProperty throws after the object
        // is closed.
        return ChallengeWrapperResponseModel(
            challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeWrapperResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge")
        challengeAdapter.toJson(writer, value_.challenge)
        writer.endObject()
    }

    /**
     * 51 = 21 for the prefix + 29 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ChallengeWrapperResponseModel")
        append(')')
    }
}
