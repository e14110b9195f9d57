/*
 * Reads and writes StepsStatsModel as a JSON object with the keys steps_count and date, using
 * Moshi adapters for Int and String. Parsing walks the object once and assigns each recognised key
 * by its option index. Any other key is skipped together with its value. It throws if a value is
 * null or if either key never appears. Serialising rejects a null model and writes steps_count
 * followed by date.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StepsStatsModelJsonAdapter(moshi: Moshi) : JsonAdapter<StepsStatsModel>() {

    /**
     * Indices 0 and 1 drive the when branches in fromJson, so reordering these keys means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("steps_count", "date")

    private val stepsCountAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "stepsCount")

    private val dateAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): StepsStatsModel {
        var stepsCount: Int? = null
        var date: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stepsCount = stepsCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "stepsCount",
                        "stepsCount",
                        reader
                    )
                // The date is stored as the raw string, and its format is not checked here.
                1 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    // Do nothing
                }
            }
        }
        reader.endObject()

        // For {"steps_count": 0, "date": "x", "extra": true} this yields stepsCount 0 and date
        // "x". Zero is accepted, and only missing or null values throw.
        return StepsStatsModel(
            stepsCount = stepsCount ?: throw Util.missingProperty(
                "stepsCount",
                "stepsCount",
                reader
            ),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StepsStatsModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("steps_count")
        stepsCountAdapter.toJson(writer, value.stepsCount)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepsStatsModel)"
}
