/*
 * Converts one journey day's content between a JSON object and JourneyDayContentModel, mapping
 * fourteen JSON keys to fourteen constructor properties. Reading makes one pass over the object.
 * Each key is matched against a prebuilt options table, and its value goes to a delegate adapter
 * chosen by type. Unknown keys are skipped, and every known key must appear before the model can
 * be built. Writing always emits all fourteen keys in a fixed order. The delegate adapters are
 * resolved once from the Moshi instance given to the constructor. Paired fields share them: the
 * gym lists use the fitness adapters, and the running lists use the walking adapters.
 */
package com.jalvivo.obvibex.journeycontent.rest.models

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.EquipmentModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ProgramModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.SoundModel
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

/**
 * Holds no per-call state beyond the resolved adapters, so one instance can serve every read and
 * write.
 */
internal class JourneyDayContentModelJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyDayContentModel>() {

    /**
     * The position of each name here is the index selectName returns, and the branches in fromJson
     * depend on it. For example, "gym_workouts" is index 5, which fills gymWorkouts. Inserting or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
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
        "running_exercises",
        "sounds"
    )

    /**
     * Adapter for the boxed Int. Its result can still be null for a JSON null, which fromJson
     * rejects.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val programAdapter: JsonAdapter<ProgramModel> =
        moshi.adapter(ProgramModel::class.java, emptySet(), "program")
    /**
     * Built from a parameterized List type so Moshi knows the element type. It serves both
     * fitness_workouts and gym_workouts.
     */
    private val fitnessWorkoutsAdapter: JsonAdapter<List<FitnessWorkoutModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FitnessWorkoutModel::class.java
        ), emptySet(), "fitnessWorkouts"
    )
    /**
     * Serves both fitness_phases, stored as ixvaRen, and gym_phases, since both hold the same
     * element type.
     */
    private val ixvaRenAdapter: JsonAdapter<List<FitnessWorkoutPhaseModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FitnessWorkoutPhaseModel::class.java
        ), emptySet(), "ixvaRen"
    )
    /**
     * Shared by fitness_exercises and gym_exercises.
     */
    private val fitnessExercisesAdapter: JsonAdapter<List<FitnessExerciseModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FitnessExerciseModel::class.java
        ), emptySet(), "fitnessExercises"
    )
    private val equipmentsAdapter: JsonAdapter<List<EquipmentModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            EquipmentModel::class.java
        ), emptySet(), "equipments"
    )
    /**
     * Shared by walking_workouts and running_workouts, which both hold WelneNixModel lists.
     */
    private val walkingWorkoutsAdapter: JsonAdapter<List<WelneNixModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            WelneNixModel::class.java
        ), emptySet(), "walkingWorkouts"
    )
    /**
     * Shared by walking_exercises and running_exercises.
     */
    private val walkingExercisesAdapter: JsonAdapter<List<DistanceExerciseModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            DistanceExerciseModel::class.java
        ), emptySet(), "walkingExercises"
    )
    private val soundsAdapter: JsonAdapter<List<SoundModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SoundModel::class.java
        ), emptySet(), "sounds"
    )

    /**
     * Every local starts as null, so after the loop a null means the key never appeared. A key
     * that appears with a JSON null fails at once through unexpectedNull. A key that never appears
     * fails after the loop through missingProperty. Key order in the input does not matter. If a
     * key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): JourneyDayContentModel {
        var id: Int? = null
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
        reader.beginObject()
        while (reader.hasNext()) {
            // For a name not in options, selectName returns -1 and leaves that name still to be
            // consumed.
            when (reader.selectName(options)) {
                // Both the Kotlin property name and the JSON key go into the error, so the message
                // points at the offending input key.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> program = programAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "program", "program", reader
                )
                2 -> fitnessWorkouts = fitnessWorkoutsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fitnessWorkouts", "fitness_workouts", reader)
                // The JSON key fitness_phases lands in ixvaRen, which is why the error names
                // differ here.
                3 -> ixvaRen = ixvaRenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ixvaRen", "fitness_phases", reader)
                4 -> fitnessExercises = fitnessExercisesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fitnessExercises", "fitness_exercises", reader)
                // Reads with the same adapter as fitness_workouts but into a separate local, so
                // the two lists stay independent.
                5 -> gymWorkouts = fitnessWorkoutsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gymWorkouts", "gym_workouts", reader)
                6 -> gymPhases = ixvaRenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gymPhases", "gym_phases", reader)
                7 -> gymExercises = fitnessExercisesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gymExercises", "gym_exercises", reader)
                8 -> equipments = equipmentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("equipments", "equipments", reader)
                9 -> walkingWorkouts = walkingWorkoutsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("walkingWorkouts", "walking_workouts", reader)
                10 -> walkingExercises = walkingExercisesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("walkingExercises", "walking_exercises", reader)
                // Running workouts reuse the walking adapter, and the result is kept apart from
                // walkingWorkouts.
                11 -> runningWorkouts = walkingWorkoutsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("runningWorkouts", "running_workouts", reader)
                12 -> runningExercises = walkingExercisesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("runningExercises", "running_exercises", reader)
                13 -> sounds = soundsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sounds", "sounds", reader)
                -1 -> {
                    // The name and its value are both skipped. Skipping only the name would leave
                    // the value to be read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before validation, so a malformed object fails here rather
        // than after a model is built.
        reader.endObject()
        // The elvis checks run in argument order, so the first absent key in this order is the one
        // reported. For example, an object missing both program and sounds reports program.
        return JourneyDayContentModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            program = program ?: throw Util.missingProperty("program", "program", reader),
            fitnessWorkouts = fitnessWorkouts ?: throw Util.missingProperty(
                "fitnessWorkouts", "fitness_workouts", reader
            ),
            ixvaRen = ixvaRen ?: throw Util.missingProperty(
                "ixvaRen", "fitness_phases", reader
            ),
            fitnessExercises = fitnessExercises ?: throw Util.missingProperty(
                "fitnessExercises", "fitness_exercises", reader
            ),
            gymWorkouts = gymWorkouts ?: throw Util.missingProperty(
                "gymWorkouts", "gym_workouts", reader
            ),
            gymPhases = gymPhases ?: throw Util.missingProperty("gymPhases", "gym_phases", reader),
            gymExercises = gymExercises ?: throw Util.missingProperty(
                "gymExercises", "gym_exercises", reader
            ),
            equipments = equipments ?: throw Util.missingProperty("equipments", "equipments", reader),
            walkingWorkouts = walkingWorkouts ?: throw Util.missingProperty(
                "walkingWorkouts", "walking_workouts", reader
            ),
            walkingExercises = walkingExercises ?: throw Util.missingProperty(
                "walkingExercises", "walking_exercises", reader
            ),
            runningWorkouts = runningWorkouts ?: throw Util.missingProperty(
                "runningWorkouts", "running_workouts", reader
            ),
            runningExercises = runningExercises ?: throw Util.missingProperty(
                "runningExercises", "running_exercises", reader
            ),
            sounds = sounds ?: throw Util.missingProperty("sounds", "sounds", reader)
        )
    }

    /**
     * A null model is rejected rather than written as JSON null. Callers needing null output must
     * wrap this adapter.
     */
    override fun toJson(writer: JsonWriter, value: JourneyDayContentModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on every call, so an empty list still produces its key. The key
        // order matches the options table.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("program")
        programAdapter.toJson(writer, value.program)
        writer.name("fitness_workouts")
        fitnessWorkoutsAdapter.toJson(writer, value.fitnessWorkouts)
        writer.name("fitness_phases")
        ixvaRenAdapter.toJson(writer, value.ixvaRen)
        writer.name("fitness_exercises")
        fitnessExercisesAdapter.toJson(writer, value.fitnessExercises)
        writer.name("gym_workouts")
        // Gym workouts are written with the fitness adapter, mirroring the read side, so a value
        // written here reads back into the same field.
        fitnessWorkoutsAdapter.toJson(writer, value.gymWorkouts)
        writer.name("gym_phases")
        ixvaRenAdapter.toJson(writer, value.gymPhases)
        writer.name("gym_exercises")
        fitnessExercisesAdapter.toJson(writer, value.gymExercises)
        writer.name("equipments")
        equipmentsAdapter.toJson(writer, value.equipments)
        writer.name("walking_workouts")
        walkingWorkoutsAdapter.toJson(writer, value.walkingWorkouts)
        writer.name("walking_exercises")
        walkingExercisesAdapter.toJson(writer, value.walkingExercises)
        writer.name("running_workouts")
        // Running workouts go through the walking adapter, matching how fromJson reads
        // running_workouts.
        walkingWorkoutsAdapter.toJson(writer, value.runningWorkouts)
        writer.name("running_exercises")
        walkingExercisesAdapter.toJson(writer, value.runningExercises)
        writer.name("sounds")
        soundsAdapter.toJson(writer, value.sounds)
        writer.endObject()
    }

    /**
     * Gives a fixed label that identifies this adapter in logs and exception messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(JourneyDayContentModel)"
    }
}
