/*
 * Converts WorkoutStatsModel to and from a JSON object with the keys program_id, workout_id,
 * duration and date. Reading walks the object once and fills nullable locals. It builds the model
 * only after the whole object is consumed. Writing emits all four keys in a fixed order. One Int
 * adapter serves the three numeric properties and one String adapter serves date; both are fetched
 * from the Moshi instance at construction.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WorkoutStatsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkoutStatsModel>() {

    /**
     * The order of this list fixes the indexes that selectName returns: 0 is program_id, 1
     * workout_id, 2 duration and 3 date. Reordering it without changing the when branches would
     * assign values to the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "program_id",
        "workout_id",
        "duration",
        "date",
    )

    /**
     * All three Int properties share this adapter, even though the lookup is labelled programId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        kotlin.collections.emptySet(),
        "programId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "date",
    )

    override fun fromJson(reader: JsonReader): WorkoutStatsModel {
        var programId: Int? = null
        var workoutId: Int? = null
        var durationSeconds: Int? = null
        var date: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A known key yields its index. An unknown key yields -1 and leaves its name
            // unconsumed, so that branch must skip both the name and the value. A key that appears
            // twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    programId = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, and it is reported differently
                    // from a key that never appears.
                    if (programId == null) {
                        throw Util.unexpectedNull(
                            "programId",
                            "program_id",
                            reader,
                        )
                    }
                }
                1 -> {
                    workoutId = intAdapter.fromJson(reader)
                    if (workoutId == null) {
                        throw Util.unexpectedNull(
                            "workoutId",
                            "workout_id",
                            reader,
                        )
                    }
                }
                2 -> {
                    durationSeconds = intAdapter.fromJson(reader)
                    if (durationSeconds == null) {
                        throw Util.unexpectedNull(
                            "durationSeconds",
                            "duration",
                            reader,
                        )
                    }
                }
                3 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull(
                            "date",
                            "date",
                            reader,
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key that never appeared leaves its local null, and the elvis throw reports it as
        // missing. For example, {"program_id":1,"workout_id":2,"date":"x"} fails on
        // durationSeconds.
        return WorkoutStatsModel(
            programId = programId ?: throw Util.missingProperty("programId", "program_id", reader),
            workoutId = workoutId ?: throw Util.missingProperty("workoutId", "workout_id", reader),
            durationSeconds = durationSeconds
                ?: throw Util.missingProperty("durationSeconds", "duration", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkoutStatsModel?) {
        // A null model is rejected rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("program_id")
        intAdapter.toJson(
            writer,
            value.programId,
        )

        writer.name("workout_id")
        intAdapter.toJson(
            writer,
            value.workoutId,
        )

        writer.name("duration")
        intAdapter.toJson(
            writer,
            value.durationSeconds,
        )

        writer.name("date")
        stringAdapter.toJson(
            writer,
            value.date,
        )

        writer.endObject()
    }

    /**
     * The capacity 39 equals the length of the result: 21 characters of prefix, 17 of the type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("WorkoutStatsModel")
        append(')')
    }
}
