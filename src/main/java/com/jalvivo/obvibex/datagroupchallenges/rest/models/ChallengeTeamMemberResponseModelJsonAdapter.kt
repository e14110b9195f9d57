/*
 * Converts between ChallengeTeamMemberResponseModel and a JSON object with the keys "name" and
 * "avatar_url". fromJson streams the object's keys and sends each one to a String adapter by its
 * index in options. It skips keys it does not know and builds the model only after the object is
 * closed. toJson writes both keys in a fixed order.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ChallengeTeamMemberResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeTeamMemberResponseModel>() {
    /**
     * The position of each key here is the index that selectName returns: 0 is name and 1 is
     * avatar_url. If the order changes, the when branches must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar_url")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val avatarUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "avatarUrl"
    )

    override fun fromJson(reader: JsonReader): ChallengeTeamMemberResponseModel {
        var name: String? = null
        var avatarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for name fails right away. A missing name key is caught only
                    // after endObject, so the two cases give different errors.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name",
                        reader
                    )
                }
                // avatar_url may be null or absent, and both cases leave avatarUrl null.
                1 -> avatarUrl = avatarUrlAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeTeamMemberResponseModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            avatarUrl = avatarUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeTeamMemberResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("avatar_url")
        avatarUrlAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    /**
     * The capacity 54 is the exact length of the result: 21 characters of prefix, 32 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ChallengeTeamMemberResponseModel")
        append(')')
    }
}
