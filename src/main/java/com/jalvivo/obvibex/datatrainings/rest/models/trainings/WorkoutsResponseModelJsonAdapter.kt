/*
 * Converts WorkoutsResponseModel to and from JSON with Moshi's streaming reader and writer. On
 * construction it asks the given Moshi for one list adapter per field. fromJson reads the keys in
 * any order into locals, skips unknown keys, and builds the model only after the object closes.
 * toJson writes all four keys in a fixed order. A null value or a missing key fails with an error
 * that names the field and the JSON path.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WorkoutsResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkoutsResponseModel>() {
    /**
     * Keys are matched by index: 0 is workouts, 1 phases, 2 exercises and 3 equipments, and
     * fromJson's when branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workouts", "phases",
        "exercises", "equipments")

    /**
     * Each adapter is looked up once, from the parameterized List type with no qualifier
     * annotations; the last argument only names the field in lookup error messages.
     */
    private val nullableListOfFitnessWorkoutModelAdapter:
            JsonAdapter<List<FitnessWorkoutModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FitnessWorkoutModel::class.java),
            emptySet(), "workouts")

    private val nullableListOfFitnessWorkoutPhaseModelAdapter:
            JsonAdapter<List<FitnessWorkoutPhaseModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            FitnessWorkoutPhaseModel::class.java), emptySet(), "phases")

    private val nullableListOfFitnessExerciseModelAdapter:
            JsonAdapter<List<FitnessExerciseModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            FitnessExerciseModel::class.java), emptySet(), "exercises")

    private val nullableListOfEquipmentModelAdapter: JsonAdapter<List<EquipmentModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EquipmentModel::class.java),
            emptySet(), "equipments")

    override fun fromJson(reader: JsonReader): WorkoutsResponseModel {
        // Each local stays null until its key is read, so null at the end means the key never
        // appeared.
        var workouts: List<FitnessWorkoutModel>? = null
        var phases: List<FitnessWorkoutPhaseModel>? = null
        var exercises: List<FitnessExerciseModel>? = null
        var equipments: List<EquipmentModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a list is rejected here rather than stored; for example,
                // {"workouts": null} throws before any later key is read.
                0 -> workouts =
                    nullableListOfFitnessWorkoutModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("workouts", "workouts", reader)
                1 -> phases =
                    nullableListOfFitnessWorkoutPhaseModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("phases", "phases", reader)
                2 -> exercises =
                    nullableListOfFitnessExerciseModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("exercises", "exercises", reader)
                3 -> equipments =
                    nullableListOfEquipmentModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("equipments", "equipments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a whole nested array or object, so an unknown key
                    // holding structured data is dropped in full.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input reaches this point as null and throws missingProperty; a
        // repeated key keeps the last value read.
        return WorkoutsResponseModel(
            workouts = workouts ?: throw Util.missingProperty("workouts", "workouts", reader),
            phases = phases ?: throw Util.missingProperty("phases", "phases", reader),
            exercises = exercises ?: throw Util.missingProperty("exercises", "exercises", reader),
            equipments = equipments ?: throw Util.missingProperty("equipments", "equipments",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkoutsResponseModel?) {
        // Writing a null model directly is refused; a nullSafe wrapper writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // All four keys are always written, in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("workouts")
        nullableListOfFitnessWorkoutModelAdapter.toJson(writer, value.workouts)
        writer.name("phases")
        nullableListOfFitnessWorkoutPhaseModelAdapter.toJson(writer, value.phases)
        writer.name("exercises")
        nullableListOfFitnessExerciseModelAdapter.toJson(writer, value.exercises)
        writer.name("equipments")
        nullableListOfEquipmentModelAdapter.toJson(writer, value.equipments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WorkoutsResponseModel)"
}
