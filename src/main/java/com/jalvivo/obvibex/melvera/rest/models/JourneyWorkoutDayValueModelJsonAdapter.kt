/*
 * Converts JourneyWorkoutDayValueModel to and from a JSON object with an integer "order" and a
 * WorkoutEntryModel list "values". The constructor gets one adapter per field from the given
 * Moshi. fromJson matches keys through a shared Options table and builds the model only after the
 * object ends. toJson writes both fields back in a fixed order.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.WorkoutEntryModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JourneyWorkoutDayValueModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JourneyWorkoutDayValueModel>() {
    /**
     * The position of each name sets what selectName returns: 0 for "order", 1 for "values" and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "values")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    private val nullableListOfWorkoutEntryModelAdapter:
            JsonAdapter<List<WorkoutEntryModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WorkoutEntryModel::class.java
            ), emptySet(), "values"
        )

    override fun fromJson(reader: JsonReader): JourneyWorkoutDayValueModel {
        var order: Int? = null
        var values: List<WorkoutEntryModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, while a missing key throws only after the loop; if a
                // key repeats, the later value overwrites the earlier one.
                0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "order", "order", reader
                )
                1 -> values = nullableListOfWorkoutEntryModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "values", "values",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next key, so
                    // {"order":1,"x":2,"values":[]} reads as if "x" were absent.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JourneyWorkoutDayValueModel(
            order = order ?: throw Util.missingProperty("order", "order", reader), values = values ?:
            throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: JourneyWorkoutDayValueModel?) {
        // A null value is rejected outright instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("values")
        nullableListOfWorkoutEntryModelAdapter.toJson(writer, value.values)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("JourneyWorkoutDayValueModel").append(')')
    }
}
