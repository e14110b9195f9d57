/*
 * Reads and writes WorkoutEntryEntity as a JSON object with the keys workout_id and kind. Each
 * value goes through a Moshi adapter built once in the constructor. fromJson accepts both keys in
 * any order and skips unknown keys. It throws when a value is a JSON null or when a key is absent.
 * toJson always writes both keys, workout_id first.
 */
package com.jalvivo.obvibex.datatrainings.database.entities.workouts

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class WorkoutEntryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutEntryEntity>() {
    /**
     * The index order matters, because selectName returns 0 for workout_id and 1 for kind, which
     * matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workout_id", "kind")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(),
        "workoutId"
    )

    private val trainingTypeEntityAdapter: JsonAdapter<TrainingTypeEntity> =
        moshi.adapter<TrainingTypeEntity>(TrainingTypeEntity::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): WorkoutEntryEntity {
        // These holders record which keys were seen, so a value still null after the loop means
        // that key never appeared.
        var workoutId: Int? = null
        var type: TrainingTypeEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, so it is reported
                // differently from a key that is missing.
                0 -> workoutId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "workoutId", "workout_id",
                    reader
                )

                1 -> type = trainingTypeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "kind", reader
                )

                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"workout_id": 5} alone, type stays null and missingProperty throws naming
        // type and kind.
        return WorkoutEntryEntity(
            workoutId = workoutId ?: throw Util.missingProperty("workoutId", "workout_id", reader),
            type = type ?: throw Util.missingProperty("type", "kind", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkoutEntryEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workout_id")
        intAdapter.toJson(writer, value.workoutId)
        writer.name("kind")
        trainingTypeEntityAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WorkoutEntryEntity").append(')')
    }
}
