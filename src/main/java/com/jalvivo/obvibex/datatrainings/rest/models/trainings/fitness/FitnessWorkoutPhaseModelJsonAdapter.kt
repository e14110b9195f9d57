package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Reads and writes [FitnessWorkoutPhaseModel] as a JSON object.
 */
class FitnessWorkoutPhaseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FitnessWorkoutPhaseModel>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val typeAdapter: JsonAdapter<FitnessWorkoutPhaseTypeModel>
    private val restValueAdapter: JsonAdapter<FitnessExerciseValueModel?>
    private val exercisesAdapter: JsonAdapter<List<FitnessExerciseTypeValueModel>>
    private val soundsAdapter: JsonAdapter<List<FitnessWorkoutPhaseSoundModel>>

    init {
        // The index of each name here is what selectName returns for it, and the branches in
        // fromJson depend on this order.
        this.options = JsonReader.Options.of(
            "id",
            "name",
            "type",
            "sets",
            "value",
            "exercises",
            "sounds"
        )
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "id") as JsonAdapter<Int>
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "name") as JsonAdapter<String>
        this.typeAdapter = moshi.adapter(
            FitnessWorkoutPhaseTypeModel::class.java, emptySet(),
            "type"
        ) as JsonAdapter<FitnessWorkoutPhaseTypeModel>
        // This is declared with a nullable type because "value" is optional, and its read is never
        // null-checked.
        this.restValueAdapter = moshi.adapter(
            FitnessExerciseValueModel::class.java, emptySet(),
            "restValue"
        ) as JsonAdapter<FitnessExerciseValueModel?>
        this.exercisesAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java, FitnessExerciseTypeValueModel::class.java
            ), emptySet(), "exercises"
        ) as JsonAdapter<List<FitnessExerciseTypeValueModel>>
        this.soundsAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FitnessWorkoutPhaseSoundModel::class.java
            ),
            emptySet(),
            "sounds"
        ) as JsonAdapter<List<FitnessWorkoutPhaseSoundModel>>
    }

    /**
     * A JSON null for any field other than value throws at once, and a missing required field
     * throws after the object ends. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): FitnessWorkoutPhaseModel {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var type: FitnessWorkoutPhaseTypeModel? = null
        var setsCount: Int? = null
        var restValue: FitnessExerciseValueModel? = null
        var exercises: List<FitnessExerciseTypeValueModel>? = null
        var sounds: List<FitnessWorkoutPhaseSoundModel>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                3 -> {
                    setsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "setsCount",
                        "sets",
                        reader
                    )
                }
                // Either a JSON null or an absent key leaves restValue null, and nothing rejects
                // it.
                4 -> {
                    restValue = restValueAdapter.fromJson(reader)
                }
                5 -> {
                    exercises = exercisesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "exercises",
                        "exercises",
                        reader
                    )
                }
                6 -> {
                    sounds = soundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sounds",
                        "sounds",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return FitnessWorkoutPhaseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            setsCount = setsCount ?: throw Util.missingProperty("setsCount", "sets", reader),
            restValue = restValue,
            exercises = exercises ?: throw Util.missingProperty("exercises", "exercises", reader),
            sounds = sounds ?: throw Util.missingProperty("sounds", "sounds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FitnessWorkoutPhaseModel?) {
        // A null phase cannot be written as an object; wrap this adapter with nullSafe() for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Writes the value, then the name of the next property.
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("sets")
        // This writes sets and then the "value" key, which the restValue write fills next.
        intAdapter.toJson(writer, value_.setsCount)
        writer.name("value")
        restValueAdapter.toJson(writer, value_.restValue)
        writer.name("exercises")
        exercisesAdapter.toJson(writer, value_.exercises)
        writer.name("sounds")
        soundsAdapter.toJson(writer, value_.sounds)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) { append("GeneratedJsonAdapter(FitnessWorkoutPhaseModel)") }
    }
}
