/*
 * Converts AccessMapModel to and from a JSON object with the keys "forme" and "profile". Both
 * lists are read and written through one shared list adapter for AccessMapTagModel. Moshi picks
 * this class for AccessMapModel through its @JsonClass annotation.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AccessMapModelJsonAdapter(moshi: Moshi) : JsonAdapter<AccessMapModel>() {

    /**
     * selectName returns 0 for "forme", 1 for "profile" and -1 for any other key, so the order
     * here must match the when branches below.
     */
    private val options = JsonReader.Options.of("forme", "profile")
    private val listOfAccessMapTagModelAdapter: JsonAdapter<List<AccessMapTagModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AccessMapTagModel::class.java),
        emptySet(),
        "forMeTags"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AccessMapModel)"

    override fun fromJson(reader: JsonReader): AccessMapModel {
        var forMeTags: List<AccessMapTagModel>? = null
        var profileTags: List<AccessMapTagModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key throws at once; if the key repeats, the last value
                    // wins.
                    forMeTags =
                        listOfAccessMapTagModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "forMeTags",
                            "forme",
                            reader
                        )
                }
                1 -> {
                    profileTags =
                        listOfAccessMapTagModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "profileTags",
                            "profile",
                            reader
                        )
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so it must be skipped before its
                    // value; e.g. {"forme":[],"x":1,"profile":[]} ignores x.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object has been read, so {"forme":[]}
        // throws missingProperty for profile.
        return AccessMapModel(
            forMeTags = forMeTags ?: throw Util.missingProperty("forMeTags", "forme", reader),
            profileTags = profileTags ?: throw Util.missingProperty("profileTags", "profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccessMapModel?) {
        // Null is rejected rather than written; writing a null model needs this adapter wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forme")
        listOfAccessMapTagModelAdapter.toJson(writer, value.forMeTags)
        writer.name("profile")
        listOfAccessMapTagModelAdapter.toJson(writer, value.profileTags)
        writer.endObject()
    }
}
