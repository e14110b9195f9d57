/*
 * Maps a JSON object with thirteen required keys onto ProgramContentResponseModel and back, using
 * Moshi. The constructor looks up one nested adapter per element type. fromJson walks the object's
 * keys once, matches each against a fixed options table, decodes its value with the matching
 * adapter and holds it in a local, then checks that every key was seen before building the model.
 * toJson writes all thirteen keys in the same order with the same adapters, so its output has the
 * shape fromJson accepts. The workout, phase and exercise adapters each serve two key groups,
 * because those groups decode to the same element types.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.DistanceExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.WelneNixModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * The Moshi instance is used only during construction, to look up nested adapters. All fields are
 * read-only adapters, and fromJson and toJson keep their progress in local variables.
 */
class ProgramContentResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgramContentResponseModel>() {
    /**
     * selectName returns the position of a key in this list, so the order here fixes the branch
     * numbers in fromJson: "program" is 0 and "sounds" is 12. Inserting or reordering a name means
     * renumbering those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "program",
            "fitness_workouts",
            "fitness_phases",
            "fitness_exercises",
            "gym_workouts",
            "gym_phases",
            "gym_exercises",
            "equipments",
            "walking_workouts",
            "walking_exercises",
            "running_workouts",
            "running_exercises", "sounds"
        )

    /**
     * Nested adapters are resolved once here and reused on every read and write.
     */
    private val programAdapter: JsonAdapter<ProgramModel> = moshi.adapter(
        ProgramModel::class.java,
        emptySet(), "program"
    )

    /**
     * Serves both "fitness_workouts" and "gym_workouts". Likewise, the phase and exercise adapters
     * below each serve one fitness key and one gym key.
     */
    private val fitnessWorkoutsAdapter: JsonAdapter<List<FitnessWorkoutModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FitnessWorkoutModel::class.java
        ),
        emptySet(), "fitnessWorkouts"
    )

    private val ixvaRenAdapter: JsonAdapter<List<FitnessWorkoutPhaseModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FitnessWorkoutPhaseModel::class.java
        ),
        emptySet(), "ixvaRen"
    )

    private val fitnessExercisesAdapter: JsonAdapter<List<FitnessExerciseModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FitnessExerciseModel::class.java
        ),
        emptySet(), "fitnessExercises"
    )

    private val equipmentsAdapter: JsonAdapter<List<EquipmentModel>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, EquipmentModel::class.java),
        emptySet(), "equipments"
    )

    /**
     * Serves both "walking_workouts" and "running_workouts", and the next adapter serves both
     * exercise keys. A change to either element type therefore affects walking and running data
     * alike.
     */
    private val distanceWorkoutsAdapter: JsonAdapter<List<WelneNixModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            WelneNixModel::class.java
        ),
        emptySet(), "walkingWorkouts"
    )

    private val distanceExercisesAdapter: JsonAdapter<List<DistanceExerciseModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            DistanceExerciseModel::class.java
        ),
        emptySet(), "walkingExercises"
    )

    private val soundsAdapter: JsonAdapter<List<SoundModel>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, SoundModel::class.java),
        emptySet(), "sounds"
    )

    /**
     * Reads exactly one JSON object. Thirteen nullable locals record which keys have appeared, and
     * a duplicate key simply overwrites the earlier value. Keys may arrive in any order, but all
     * thirteen must be present before the model is built.
     */
    override fun fromJson(reader: JsonReader): ProgramContentResponseModel {
        reader.beginObject()
        var program: ProgramModel? = null
        var fitnessWorkouts: List<FitnessWorkoutModel>? = null
        var ixvaRen: List<FitnessWorkoutPhaseModel>? = null
        var fitnessExercises: List<FitnessExerciseModel>? = null
        var gymWorkouts: List<FitnessWorkoutModel>? = null
        var gymPhases: List<FitnessWorkoutPhaseModel>? = null
        var gymExercises: List<FitnessExerciseModel>? = null
        var equipments: List<EquipmentModel>? = null
        var walkingWorkouts: List<WelneNixModel>? = null
        var walkingExercises: List<DistanceExerciseModel>? = null
        var runningWorkouts: List<WelneNixModel>? = null
        var runningExercises: List<DistanceExerciseModel>? = null
        var sounds: List<SoundModel>? = null
        // For input such as {"gym_workouts":[...],"extra":1}, selectName yields 4 for the first
        // key and routes it through the shared workout adapter into gymWorkouts. It yields -1 for
        // "extra", which is discarded.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result from the nested adapter is rejected here, with an error naming
                    // both the Kotlin property and the JSON key, rather than being treated as an
                    // absent key.
                    val value_ = programAdapter.fromJson(reader)
                    program = value_ ?: throw Util.unexpectedNull("program", "program", reader)
                }
                1 -> {
                    val value_ = fitnessWorkoutsAdapter.fromJson(reader)
                    fitnessWorkouts = value_
                        ?: throw Util.unexpectedNull(
                            "fitnessWorkouts",
                            "fitness_workouts",
                            reader
                        )
                }
                2 -> {
                    // The fitness phase list is stored in ixvaRen, and the same adapter fills
                    // gymPhases at index 5.
                    val value_ = ixvaRenAdapter.fromJson(reader)
                    ixvaRen = value_
                        ?: throw Util.unexpectedNull("ixvaRen", "fitness_phases", reader)
                }
                3 -> {
                    val value_ = fitnessExercisesAdapter.fromJson(reader)
                    fitnessExercises = value_
                        ?: throw Util.unexpectedNull(
                            "fitnessExercises",
                            "fitness_exercises",
                            reader
                        )
                }
                4 -> {
                    // Gym workouts reuse the fitness workout adapter, so they decode to the same
                    // FitnessWorkoutModel type as index 1.
                    val value_ = fitnessWorkoutsAdapter.fromJson(reader)
                    gymWorkouts = value_ ?: throw Util.unexpectedNull(
                        "gymWorkouts",
                        "gym_workouts",
                        reader
                    )
                }
                5 -> {
                    val value_ = ixvaRenAdapter.fromJson(reader)
                    gymPhases = value_
                        ?: throw Util.unexpectedNull("gymPhases", "gym_phases", reader)
                }
                6 -> {
                    val value_ = fitnessExercisesAdapter.fromJson(reader)
                    gymExercises = value_
                        ?: throw Util.unexpectedNull("gymExercises", "gym_exercises", reader)
                }
                7 -> {
                    val value_ = equipmentsAdapter.fromJson(reader)
                    equipments = value_
                        ?: throw Util.unexpectedNull("equipments", "equipments", reader)
                }
                8 -> {
                    // Index 10, running_workouts, decodes through this same adapter to a list of
                    // WelneNixModel.
                    val value_ = distanceWorkoutsAdapter.fromJson(reader)
                    walkingWorkouts = value_
                        ?: throw Util.unexpectedNull(
                            "walkingWorkouts",
                            "walking_workouts",
                            reader
                        )
                }
                9 -> {
                    val value_ = distanceExercisesAdapter.fromJson(reader)
                    walkingExercises = value_
                        ?: throw Util.unexpectedNull(
                            "walkingExercises",
                            "walking_exercises",
                            reader
                        )
                }
                10 -> {
                    val value_ = distanceWorkoutsAdapter.fromJson(reader)
                    runningWorkouts = value_
                        ?: throw Util.unexpectedNull(
                            "runningWorkouts",
                            "running_workouts",
                            reader
                        )
                }
                11 -> {
                    val value_ = distanceExercisesAdapter.fromJson(reader)
                    runningExercises = value_
                        ?: throw Util.unexpectedNull(
                            "runningExercises",
                            "running_exercises",
                            reader
                        )
                }
                12 -> {
                    val value_ = soundsAdapter.fromJson(reader)
                    sounds = value_ ?: throw Util.unexpectedNull("sounds", "sounds", reader)
                }
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name, so an unknown
                    // key's nested object or array is dropped whole.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so a missing-key error is raised only
        // after the whole object has been read.
        reader.endObject()
        // Each required value is checked in constructor order, so when several keys are missing,
        // the error names the first one in this order. For example, an object lacking both
        // "program" and "sounds" reports "program".
        return ProgramContentResponseModel(
            program = program ?: throw Util.missingProperty(
                "program",
                "program",
                reader
            ),
            fitnessWorkouts = fitnessWorkouts ?: throw Util.missingProperty(
                "fitnessWorkouts",
                "fitness_workouts",
                reader
            ),
            ixvaRen = ixvaRen ?: throw Util.missingProperty(
                "ixvaRen",
                "fitness_phases",
                reader
            ),
            fitnessExercises = fitnessExercises ?: throw Util.missingProperty(
                "fitnessExercises",
                "fitness_exercises",
                reader
            ),
            gymWorkouts = gymWorkouts ?: throw Util.missingProperty(
                "gymWorkouts",
                "gym_workouts",
                reader
            ),
            gymPhases = gymPhases ?: throw Util.missingProperty(
                "gymPhases",
                "gym_phases",
                reader
            ),
            gymExercises = gymExercises ?: throw Util.missingProperty(
                "gymExercises",
                "gym_exercises",
                reader
            ),
            equipments = equipments ?: throw Util.missingProperty(
                "equipments",
                "equipments",
                reader
            ),
            walkingWorkouts = walkingWorkouts ?: throw Util.missingProperty(
                "walkingWorkouts",
                "walking_workouts",
                reader
            ),
            walkingExercises = walkingExercises ?: throw Util.missingProperty(
                "walkingExercises",
                "walking_exercises",
                reader
            ),
            runningWorkouts = runningWorkouts ?: throw Util.missingProperty(
                "runningWorkouts",
                "running_workouts",
                reader
            ),
            runningExercises = runningExercises ?: throw Util.missingProperty(
                "runningExercises",
                "running_exercises",
                reader
            ),
            sounds = sounds ?: throw Util.missingProperty(
                "sounds",
                "sounds",
                reader
            )
        )
    }

    /**
     * Writes all thirteen keys in the order of the options table, one per model property, and
     * hands each value to the adapter used to read it. Unknown keys skipped by fromJson are not
     * kept, so they do not reappear here.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ProgramContentResponseModel?) {
        // A null model is refused before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // beginObject and endObject bracket all thirteen pairs, and each name call is followed by
        // exactly one value write before the next name.
        writer.beginObject()
        writer.name("program")
        programAdapter.toJson(writer, value_.program)
        writer.name("fitness_workouts")
        fitnessWorkoutsAdapter.toJson(writer, value_.fitnessWorkouts)
        writer.name("fitness_phases")
        ixvaRenAdapter.toJson(writer, value_.ixvaRen)
        writer.name("fitness_exercises")
        fitnessExercisesAdapter.toJson(writer, value_.fitnessExercises)
        writer.name("gym_workouts")
        fitnessWorkoutsAdapter.toJson(writer, value_.gymWorkouts)
        writer.name("gym_phases")
        ixvaRenAdapter.toJson(writer, value_.gymPhases)
        writer.name("gym_exercises")
        fitnessExercisesAdapter.toJson(writer, value_.gymExercises)
        writer.name("equipments")
        equipmentsAdapter.toJson(writer, value_.equipments)
        writer.name("walking_workouts")
        distanceWorkoutsAdapter.toJson(writer, value_.walkingWorkouts)
        writer.name("walking_exercises")
        distanceExercisesAdapter.toJson(writer, value_.walkingExercises)
        writer.name("running_workouts")
        distanceWorkoutsAdapter.toJson(writer, value_.runningWorkouts)
        writer.name("running_exercises")
        distanceExercisesAdapter.toJson(writer, value_.runningExercises)
        writer.name("sounds")
        soundsAdapter.toJson(writer, value_.sounds)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProgramContentResponseModel)"
}
