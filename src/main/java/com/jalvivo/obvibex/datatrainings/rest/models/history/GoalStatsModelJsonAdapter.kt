/*
 * Parses and writes GoalStatsModel as a JSON object with the int keys "steps" and "calories". Both
 * keys are required, and explicit nulls are rejected. Unknown keys are skipped. If a key repeats,
 * the later value overwrites the earlier one.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoalStatsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoalStatsModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("steps", "calories")

    /**
     * A single int adapter serves both fields, since they share the same type and annotations.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "steps")

    override fun fromJson(reader: JsonReader): GoalStatsModel {
        var steps: Int? = null
        var calories: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    steps = intAdapter.fromJson(reader)
                    // A JSON null for "steps" throws at the point where it is read, so the error
                    // reports the current path rather than a missing property.
                    if (steps == null) {
                        throw Util.unexpectedNull("steps", "steps", reader)
                    }
                }

                1 -> {
                    calories = intAdapter.fromJson(reader)
                    if (calories == null) {
                        throw Util.unexpectedNull("calories", "calories", reader)
                    }
                }

                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Steps is checked before calories, so an object that lacks both keys reports "steps" as
        // the missing property.
        return if (steps == null) {
            throw Util.missingProperty("steps", "steps", reader)
        } else if (calories == null) {
            throw Util.missingProperty("calories", "calories", reader)
        } else {
            GoalStatsModel(steps = steps, calories = calories)
        }
    }

    /**
     * Both values are written as plain ints, and the key order stays fixed whatever order the
     * input used.
     */
    override fun toJson(writer: JsonWriter, value: GoalStatsModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        intAdapter.toJson(writer, value.steps)
        writer.name("calories")
        intAdapter.toJson(writer, value.calories)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GoalStatsModel").append(')')
    }
}
