/*
 * Reads the list envelope {"data": [...]} into ChallengesListWrapperResponseModel and writes it
 * back. The list adapter that Moshi builds for ChallengeListItemResponseModel handles each
 * element. Unlike the other adapters shown, this class is public, matching its public model.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengesListWrapperResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengesListWrapperResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * A parameterized List type is needed so that Moshi decodes each element as a
     * ChallengeListItemResponseModel.
     */
    private val dataAdapter: JsonAdapter<List<ChallengeListItemResponseModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ChallengeListItemResponseModel::class.java
        ),
        emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): ChallengesListWrapperResponseModel {
        var data: List<ChallengeListItemResponseModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Error messages name the property "data_" with the JSON key "data". A null
                    // value fails here, while an empty array gives an empty list.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data",
                        reader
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
        return ChallengesListWrapperResponseModel(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Null input throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengesListWrapperResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 56 = 21 for the prefix + 34 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ChallengesListWrapperResponseModel")
        append(')')
    }
}
