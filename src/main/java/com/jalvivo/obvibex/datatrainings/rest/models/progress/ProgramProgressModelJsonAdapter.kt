/*
 * Reads and writes a ProgramProgressModel as a JSON object with the keys id and workouts, both
 * required. fromJson scans the object, decoding id with an Int adapter and workouts with a list
 * adapter for WorkoutEntryModel. It constructs the model once the object ends, and toJson emits
 * the two keys in that same order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.progress

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.WorkoutEntryModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProgramProgressModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramProgressModel>() {

    /**
     * selectName returns index 0 for id and 1 for workouts to the when in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "workouts")

    val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "programId")

    /**
     * Requests a parameterized List<WorkoutEntryModel> type so that each array entry is decoded as
     * a WorkoutEntryModel.
     */
    val workoutEntriesAdapter: JsonAdapter<List<WorkoutEntryModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, WorkoutEntryModel::class.java),
        emptySet(), "workoutEntries"
    )

    override fun fromJson(reader: JsonReader): ProgramProgressModel {
        reader.beginObject()
        var programId: Int? = null
        var workoutEntries: List<WorkoutEntryModel>? = null
        while (reader.hasNext()) {
            // Keys other than id and workouts return -1 and are skipped with their values; a
            // repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> programId = integerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("programId", "id", reader)
                // A JSON null for workouts throws unexpectedNull instead of producing an empty
                // list.
                1 -> workoutEntries = workoutEntriesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("workoutEntries", "workouts", reader)
            }
        }
        reader.endObject()
        // If either key was absent from the object, missingProperty is thrown here, after
        // endObject.
        return ProgramProgressModel(
            programId = programId ?: throw Util.missingProperty("programId", "id", reader),
            workoutEntries = workoutEntries ?: throw Util.missingProperty("workoutEntries", "workouts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgramProgressModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.programId)
        writer.name("workouts")
        workoutEntriesAdapter.toJson(writer, value.workoutEntries)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProgramProgressModel").append(')')
    }
}
