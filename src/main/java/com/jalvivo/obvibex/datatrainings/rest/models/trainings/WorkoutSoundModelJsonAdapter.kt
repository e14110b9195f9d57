/*
 * Reads and writes WorkoutSoundModel as a JSON object with the keys id and kind. fromJson collects
 * both values in nullable locals, skips unknown keys, and builds the model only once both are set.
 * An explicit null for kind throws unexpectedNull, and an absent key throws missingProperty.
 * Neither field has a default, so no mask or reflective constructor is needed.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WorkoutSoundModelJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutSoundModel>() {

    private val options = JsonReader.Options.of("id", "kind")

    /**
     * Uses the primitive long type because id is a non-null Long.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableWorkoutSoundKindModelAdapter =
        moshi.adapter<WorkoutSoundKindModel>(WorkoutSoundKindModel::class.java, emptySet(), "kind")

    override fun fromJson(reader: JsonReader): WorkoutSoundModel {
        reader.beginObject()

        // These locals are nullable so that an absent key can be detected after the loop, and a
        // repeated key overwrites the earlier value.
        var id: Long? = null
        var kind: WorkoutSoundKindModel? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 ->
                    kind =
                        nullableWorkoutSoundKindModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kind", "kind", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run after endObject, once every key has had its chance to appear.
        return WorkoutSoundModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkoutSoundModel?) {
        // A null model is rejected here, and callers that need to write null wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("kind")
        nullableWorkoutSoundKindModelAdapter.toJson(writer, value.kind)
        writer.endObject()
    }

    /**
     * Returns a fixed label, and the capacity 39 is exactly that label's length.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(WorkoutSoundModel)") }
}
