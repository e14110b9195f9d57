/*
 * Converts a ProgramActivityModel to and from a JSON object with the keys "id", "order", "type"
 * and "data", where "data" holds the list stored in activityData. Each key has its own delegate
 * adapter, obtained from Moshi when this adapter is built. fromJson fills nullable locals as keys
 * arrive in any order and constructs the model after endObject. toJson writes the four keys in a
 * fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProgramActivityModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramActivityModel>() {
    /**
     * The position of each name in this list is the number selectName returns, so index 3 is
     * "data" and must stay aligned with the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order", "type", "data")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    private val typeAdapter: JsonAdapter<ProgramActivityTypeModel> = moshi.adapter(
        ProgramActivityTypeModel::class.java, emptySet(), "type"
    )

    /**
     * Types.newParameterizedType builds List<ProgramWorkoutActivityDataModel> at runtime, because
     * a plain class literal cannot carry the element type Moshi needs to pick the item adapter.
     */
    private val activityDataAdapter: JsonAdapter<List<ProgramWorkoutActivityDataModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ProgramWorkoutActivityDataModel::class.java
            ), emptySet(), "activityData"
        )

    override fun fromJson(reader: JsonReader): ProgramActivityModel {
        var id: String? = null
        var order: Int? = null
        var type: ProgramActivityTypeModel? = null
        var activityData: List<ProgramWorkoutActivityDataModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "order",
                    "order",
                    reader
                )

                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                // The two names passed to unexpectedNull differ here: "activityData" is the Kotlin
                // property and "data" is the JSON key, so the error message shows both.
                3 -> activityData = activityDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "activityData",
                    "data",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws a JsonDataException at this
        // point, naming both the property and its JSON key.
        return ProgramActivityModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            activityData = activityData ?: throw Util.missingProperty(
                "activityData", "data", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgramActivityModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("data")
        activityDataAdapter.toJson(writer, value_.activityData)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(ProgramActivityModel)") }
}
