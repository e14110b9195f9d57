/*
 * Reads and writes UserGoalStatsModel as a JSON object with the integer keys steps and calories.
 * fromJson collects each value into a nullable local, ignores unknown keys and checks for missing
 * keys only after endObject. A JSON null fails with unexpectedNull, naming both the property and
 * the key. toJson writes steps and then calories.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class UserGoalStatsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserGoalStatsModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("steps", "calories")

    /**
     * Primitive int adapter shared by both fields; the third argument names stepsGoal even when it
     * reads calories.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "stepsGoal"
    )
    
    override fun fromJson(reader: JsonReader): UserGoalStatsModel {
        reader.beginObject()

        // Nullable locals let the code tell an absent key apart from a real value of 0.
        var stepsGoal: Int? = null
        var calories: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated steps key overwrites the earlier value.
                0 -> stepsGoal = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stepsGoal", "steps", reader)

                1 -> calories = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("calories", "calories", reader)
            }
        }
        reader.endObject()

        // For example, {"steps": 8000} leaves calories null, so missingProperty("calories",
        // "calories") is thrown.
        return UserGoalStatsModel(
            stepsGoal = stepsGoal ?: throw Util.missingProperty("stepsGoal", "steps", reader),
            calories = calories ?: throw Util.missingProperty("calories", "calories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserGoalStatsModel?) {
        // Null models are refused; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // The name "steps" must be written here; the lines below write its value and then name
        // "calories".
        writer.name("steps")
        // Writes the steps value, then the name of the next field
        intAdapter.toJson(writer, value.stepsGoal)
        writer.name("calories")

        // Writes the calories value and closes the object
        intAdapter.toJson(writer, value.calories)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(UserGoalStatsModel)") }
}
