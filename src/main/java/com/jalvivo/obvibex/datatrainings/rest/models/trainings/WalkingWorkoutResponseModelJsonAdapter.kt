/*
 * Reads and writes WalkingWorkoutResponseModel as a JSON object with six required keys. Each
 * property gets its own adapter from the Moshi instance at construction, so how a workout, phase,
 * exercise, equipment or sound is encoded depends on what that instance has registered. fromJson
 * fills six nullable locals while it scans the keys and checks them all once the object is closed.
 * toJson writes the keys in the same order as options.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.DistanceExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.WelneNixModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * class WalkingWorkoutResponseModel(
 *   @Json(name = "workout") val workout: WelneNixModel,
 *   @Json(name = "fitness_phases") val ixvaRen: List<FitnessWorkoutPhaseModel>,
 *   @Json(name = "fitness_exercises") val fitnessExercises: List<FitnessExerciseModel>,
 *   @Json(name = "equipments") val equipments: List<EquipmentModel>,
 *   @Json(name = "sounds") val sounds: List<SoundModel>,
 *   @Json(name = "walking_exercises") val walkingExercises: List<DistanceExerciseModel>
 * ) : WelneNixResponseModel
 * ```
 */
class WalkingWorkoutResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<WalkingWorkoutResponseModel>() {
    /**
     * Positions 0 to 5 are the case labels in fromJson. The JSON names are matched, not the Kotlin
     * ones, so fitness_phases fills ixvaRen.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("workout", "fitness_phases", "fitness_exercises", "equipments", "sounds", "walking_exercises")

    private val nullableWelneNixModelAdapter: JsonAdapter<WelneNixModel> =
        moshi.adapter(WelneNixModel::class.java, emptySet(), "workout")
    /**
     * Types.newParameterizedType describes List of the element class, so Moshi returns a list
     * adapter that decodes each element with the adapter it holds for that class.
     */
    private val nullableListOfFitnessWorkoutPhaseModelAdapter: JsonAdapter<List<FitnessWorkoutPhaseModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FitnessWorkoutPhaseModel::class.java), emptySet(), "ixvaRen")
    private val nullableListOfFitnessExerciseModelAdapter: JsonAdapter<List<FitnessExerciseModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FitnessExerciseModel::class.java), emptySet(), "fitnessExercises")
    private val nullableListOfEquipmentModelAdapter: JsonAdapter<List<EquipmentModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EquipmentModel::class.java), emptySet(), "equipments")
    private val nullableListOfSoundModelAdapter: JsonAdapter<List<SoundModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SoundModel::class.java), emptySet(), "sounds")
    private val nullableListOfDistanceExerciseModelAdapter: JsonAdapter<List<DistanceExerciseModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DistanceExerciseModel::class.java), emptySet(), "walkingExercises")

    override fun fromJson(reader: JsonReader): WalkingWorkoutResponseModel {
        reader.beginObject()
        // All six locals start null, and a null still present after the loop means the key never
        // appeared.
        var workout_: WelneNixModel? = null
        var ixvaRen_: List<FitnessWorkoutPhaseModel>? = null
        var fitnessExercises_: List<FitnessExerciseModel>? = null
        var equipments_: List<EquipmentModel>? = null
        var sounds_: List<SoundModel>? = null
        var walkingExercises: List<DistanceExerciseModel>? = null

        while (reader.hasNext()) {
            // The order of keys in the input does not matter, and a key that appears twice keeps
            // its last value.
            when(reader.selectName(options)) {
                // A JSON null fails here, naming both the property and its JSON key, such as
                // ixvaRen and fitness_phases.
                0 -> workout_ = nullableWelneNixModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workout", "workout", reader)
                1 -> ixvaRen_ = nullableListOfFitnessWorkoutPhaseModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ixvaRen", "fitness_phases", reader)
                2 -> fitnessExercises_ = nullableListOfFitnessExerciseModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fitnessExercises", "fitness_exercises", reader)
                3 -> equipments_ = nullableListOfEquipmentModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipments", "equipments", reader)
                4 -> sounds_ = nullableListOfSoundModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sounds", "sounds", reader)
                5 -> walkingExercises = nullableListOfDistanceExerciseModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walkingExercises", "walking_exercises", reader)
                -1 -> {
                    // Keys outside options are skipped with their whole value, even a nested one,
                    // so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only after the whole object is consumed; an empty list such as
        // "sounds": [] passes, while leaving sounds out throws.
        reader.endObject()

        // Arguments are checked in this order and the first absent one throws. For example,
        // {"workout":{...},"fitness_phases":[]} reports only fitness_exercises.
        return WalkingWorkoutResponseModel(
            workout = workout_ ?: throw Util.missingProperty("workout", "workout", reader),
            ixvaRen = ixvaRen_ ?: throw Util.missingProperty("ixvaRen", "fitness_phases", reader),
            fitnessExercises = fitnessExercises_ ?: throw Util.missingProperty("fitnessExercises", "fitness_exercises", reader),
            equipments = equipments_ ?: throw Util.missingProperty("equipments", "equipments", reader),
            sounds = sounds_ ?: throw Util.missingProperty("sounds", "sounds", reader),
            walkingExercises = walkingExercises ?: throw Util.missingProperty("walkingExercises", "walking_exercises", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalkingWorkoutResponseModel?) {
        // Null is rejected rather than written as JSON null; a nullable field of this type needs
        // the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written every time, empty lists included, which matches the six keys
        // that fromJson requires.
        writer.beginObject()
        writer.name("workout")
        nullableWelneNixModelAdapter.toJson(writer, value_.workout)
        writer.name("fitness_phases")
        nullableListOfFitnessWorkoutPhaseModelAdapter.toJson(writer, value_.ixvaRen)
        writer.name("fitness_exercises")
        nullableListOfFitnessExerciseModelAdapter.toJson(writer, value_.fitnessExercises)
        writer.name("equipments")
        nullableListOfEquipmentModelAdapter.toJson(writer, value_.equipments)
        writer.name("sounds")
        nullableListOfSoundModelAdapter.toJson(writer, value_.sounds)
        writer.name("walking_exercises")
        nullableListOfDistanceExerciseModelAdapter.toJson(writer, value_.walkingExercises)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(").append("WalkingWorkoutResponseModel").append(')') }
}
