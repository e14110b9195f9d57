/*
 * Reads and writes FitnessExerciseValueModel as a JSON object with duration and repetitions keys,
 * using a single Int adapter for both fields. No key is required, so a missing key or an unknown
 * one is not an error, and {} parses to a model with both values null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class FitnessExerciseValueModelJsonAdapter(moshi: Moshi) : JsonAdapter<FitnessExerciseValueModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "repetitions")
    /**
     * The one adapter serves both fields; javaObjectType asks for the boxed Integer adapter, which
     * matches the nullable Int properties.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): FitnessExerciseValueModel {
        var duration: Int? = null
        var repetitions: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = integerAdapter.fromJson(reader)
                1 -> repetitions = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values left null by absent keys go straight into the model with no missing-property
        // check, unlike adapters for required fields.
        return FitnessExerciseValueModel(duration, repetitions)
    }

    override fun toJson(writer: JsonWriter, value_: FitnessExerciseValueModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        integerAdapter.toJson(writer, value_.duration)
        writer.name("repetitions")
        integerAdapter.toJson(writer, value_.repetitions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitnessExerciseValueModel)"
}
