/*
 * Converts LeaderboardUserStatisticsModel to and from JSON with Moshi's streaming reader and
 * writer. Reading matches each key against a fixed option list, hands the value to an Int or Float
 * adapter taken from the Moshi instance, and skips keys it does not recognise. Both fields must be
 * present and non-null, otherwise Moshi's Util helpers throw an exception naming the property and
 * its JSON key. Writing rejects a null model and emits both keys in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LeaderboardUserStatisticsModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeaderboardUserStatisticsModel>() {

    /**
     * selectName returns these positions, 0 for average_steps and 1 for average_workout_duration,
     * so the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("average_steps", "average_workout_duration")

    private val averageStepsAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "averageSteps")

    private val averageWorkoutDurationSecondsAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "averageWorkoutDurationSeconds")

    override fun fromJson(reader: JsonReader): LeaderboardUserStatisticsModel {
        // These nullable locals record whether each key was seen. A present but null value already
        // throws inside the loop, so null after the loop can only mean the key was absent.
        var averageSteps: Int? = null
        var averageWorkoutDurationSeconds: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> averageSteps = averageStepsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("averageSteps", "average_steps", reader)

                1 -> averageWorkoutDurationSeconds = averageWorkoutDurationSecondsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "averageWorkoutDurationSeconds",
                        "average_workout_duration",
                        reader
                    )
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // before its value. An extra key such as "rank": 3 is therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    // Do nothing
                }
            }
        }
        reader.endObject()

        return LeaderboardUserStatisticsModel(
            averageSteps = averageSteps ?: throw Util.missingProperty(
                "averageSteps",
                "average_steps",
                reader
            ),
            averageWorkoutDurationSeconds = averageWorkoutDurationSeconds
                ?: throw Util.missingProperty(
                    "averageWorkoutDurationSeconds",
                    "average_workout_duration",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardUserStatisticsModel?) {
        if (value == null) {
            // Callers that need to write null must wrap the adapter with nullSafe(), which handles
            // null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("average_steps")
        averageStepsAdapter.toJson(writer, value.averageSteps)
        writer.name("average_workout_duration")
        averageWorkoutDurationSecondsAdapter.toJson(writer, value.averageWorkoutDurationSeconds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LeaderboardUserStatisticsModel)"
}
