/*
 * Reads and writes a FeatureFlagsWrapperModel as a JSON object with the single field "features".
 * That field's list is handed to a Moshi List<FeatureFlagModel> adapter, built once in the
 * constructor. Reading skips every other field, and writing emits only "features".
 */
package com.jalvivo.obvibex.featureflags.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeatureFlagsWrapperModelJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlagsWrapperModel>() {

    private val options = JsonReader.Options.of("features")

    private val listOfFeatureFlagModelAdapter =
        moshi.adapter<List<FeatureFlagModel>>(
            Types.newParameterizedType(List::class.java, FeatureFlagModel::class.java),
            emptySet(),
            "features"
        )

    override fun fromJson(reader: JsonReader): FeatureFlagsWrapperModel {
        var features: List<FeatureFlagModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "features" and -1 for any other name. If "features" appears
            // twice, the last list wins.
            when (reader.selectName(options)) {
                0 -> features =
                    listOfFeatureFlagModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("features", "features", reader)

                -1 -> {
                    // On -1 the name is still unread, so both the name and its value must be
                    // skipped before the loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit null fails inside the loop and a missing field fails here, so the result
        // never holds a null list.
        return FeatureFlagsWrapperModel(
            features = features ?: throw Util.missingProperty("features", "features", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFlagsWrapperModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        listOfFeatureFlagModelAdapter.toJson(writer, value_.features)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeatureFlagsWrapperModel)"
}
