/*
 * Maps ReviewAuthorModel to and from a JSON object with the keys name and avatar_url. fromJson
 * accepts the keys in any order, ignores keys it does not recognize, and requires name to be
 * present and non-null. toJson writes both keys, name first.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ReviewAuthorModelJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewAuthorModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar_url")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Results from this adapter are not null-checked, so a null avatar_url and a missing one both
     * give a null avatarUrl.
     */
    private val avatarUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "avatarUrl")

    override fun fromJson(reader: JsonReader): ReviewAuthorModel {
        var name: String? = null
        var avatarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"name":null} fails here, while {"avatar_url":"x"} gets through
                    // the loop and fails at missingProperty after endObject.
                    name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                1 -> {
                    avatarUrl = avatarUrlAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The model is built after endObject, so the reader has consumed the full object even when
        // a required field turns out to be missing.
        return ReviewAuthorModel(
            name = name ?: throw missingProperty("name", "name", reader),
            avatarUrl = avatarUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ReviewAuthorModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("avatar_url")
        avatarUrlAdapter.toJson(writer, value.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewAuthorModel)"
}
