/*
 * Reads and writes ChallengeLaunchWrapperResponseModel as a JSON object with a single "launch"
 * key. The nested object is handed to the ChallengeLaunchResponseModel adapter, which is resolved
 * once from Moshi. fromJson skips unknown keys and requires launch to be both present and
 * non-null. toJson writes the one key and rejects a null model.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class ChallengeLaunchWrapperResponseModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChallengeLaunchWrapperResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("launch")

    private val launchResponseModelAdapter: JsonAdapter<ChallengeLaunchResponseModel> =
            moshi.adapter(ChallengeLaunchResponseModel::class.java, emptySet(), "launch")

    public override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("ChallengeLaunchWrapperResponseModel").append(')')
            }

    public override fun fromJson(reader: JsonReader): ChallengeLaunchWrapperResponseModel {
        var launch: ChallengeLaunchResponseModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only entry in options. Any other key gives -1, and that key and
                // its value are skipped, however deeply the value is nested.
                0 -> launch = launchResponseModelAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "launch", "launch", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input such as {} reaches this point with launch still null and fails with
        // missingProperty.
        return ChallengeLaunchWrapperResponseModel(
                launch = launch ?: throw missingProperty("launch", "launch", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ChallengeLaunchWrapperResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("launch")
        launchResponseModelAdapter.toJson(writer, value.launch)
        writer.endObject()
    }
}
