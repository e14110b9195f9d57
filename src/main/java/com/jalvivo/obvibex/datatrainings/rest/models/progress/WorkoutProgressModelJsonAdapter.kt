/*
 * Converts WorkoutProgressModel to and from a JSON object with the keys "id" and "workouts",
 * handing each value to an adapter that is looked up from Moshi once, at construction. Decoding
 * collects both fields while it scans the keys in any order, and it builds the model only if it
 * saw both. Encoding writes the two keys in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.progress

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.WorkoutEntryModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class WorkoutProgressModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkoutProgressModel>() {
    /**
     * Indexes 0 and 1 here are the values that selectName returns in fromJson, so the order of
     * these strings must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "workouts")

    /**
     * The last argument names the property in Moshi's error messages.
     */
    private val programIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "programId")

    private val workoutEntriesAdapter: JsonAdapter<List<WorkoutEntryModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            WorkoutEntryModel::class.java), emptySet(), "workoutEntries")

    public override fun fromJson(reader: JsonReader): WorkoutProgressModel {
        var programId: Int? = null
        var workoutEntries: List<WorkoutEntryModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws JsonDataException naming the property, the key and the reader
                // path; a repeated key overwrites the earlier value.
                0 -> programId = programIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "programId", "id", reader)

                1 -> workoutEntries = workoutEntriesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("workoutEntries", "workouts", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the key, so skipValue drops its whole value,
                    // nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id": 3, "x": 1} skips x and then throws here, because workouts never
        // appeared.
        return WorkoutProgressModel(
            programId = programId ?: throw Util.missingProperty("programId", "id",
                    reader),
            workoutEntries = workoutEntries ?: throw Util.missingProperty("workoutEntries",
                    "workouts", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WorkoutProgressModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        programIdAdapter.toJson(writer, value.programId)
        writer.name("workouts")
        workoutEntriesAdapter.toJson(writer, value.workoutEntries)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(WorkoutProgressModel)"
}
