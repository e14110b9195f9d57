/*
 * Reads and writes a FitnessWorkoutPhaseSoundModel as a JSON object with an "id" number and a
 * "kind" value. Each value goes through its own adapter, fetched from Moshi once when this adapter
 * is built. fromJson collects both fields into local variables, in any key order, and builds the
 * model only after the closing brace. A JSON null therefore fails at once, while a missing key
 * fails only at the end.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutSoundKindModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FitnessWorkoutPhaseSoundModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FitnessWorkoutPhaseSoundModel>() {
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the when branches in fromJson: 0 is id and 1 is kind.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "kind")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val kindAdapter: JsonAdapter<WorkoutSoundKindModel> =
        moshi.adapter(WorkoutSoundKindModel::class.java, emptySet(), "kind")

    override fun fromJson(reader: JsonReader): FitnessWorkoutPhaseSoundModel {
        var id: Long? = null
        var kind: WorkoutSoundKindModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kind",
                    "kind",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null here means its key never appeared, so a JsonDataException is
        // thrown naming the property and the reader path. A key seen twice keeps only its last
        // value.
        return FitnessWorkoutPhaseSoundModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FitnessWorkoutPhaseSoundModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("kind")
        kindAdapter.toJson(writer, value_.kind)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) { append("GeneratedJsonAdapter(FitnessWorkoutPhaseSoundModel)") }
}
