/*
 * Converts between JSON and RunningWorkoutResponseModel across six keys, including the prefixed
 * "fitness_phases" and "fitness_exercises" rather than bare names. The constructor looks up one
 * Moshi adapter per field, and fromJson and toJson pass each field through its adapter. fromJson
 * fills nullable locals while scanning the object in any key order and skips unrecognised keys. It
 * builds the model after endObject, so a missing key is reported only once the whole object has
 * been read.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.DistanceExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.WelneNixModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SpreadOperator")
internal class RunningWorkoutResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<RunningWorkoutResponseModel>() {
  /**
   * Index order matters: "fitness_phases" is 1 and "running_exercises" is 5, matching the when
   * branches in fromJson. A body using the bare key "phases" would not match here. That value
   * would be skipped, and the read would then fail because fitness_phases is missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workout", "fitness_phases",
      "fitness_exercises", "equipments", "sounds", "running_exercises")

  private val workoutAdapter: JsonAdapter<WelneNixModel> =
      moshi.adapter(WelneNixModel::class.java, emptySet(), "workout")

  /**
   * The property is ixvaRen while the JSON key is fitness_phases. The last argument carries the
   * property name, as it does for every adapter here.
   */
  private val ixvaRenAdapter: JsonAdapter<List<FitnessWorkoutPhaseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FitnessWorkoutPhaseModel::class.java),
      emptySet(), "ixvaRen")

  private val fitnessExercisesAdapter: JsonAdapter<List<FitnessExerciseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FitnessExerciseModel::class.java),
      emptySet(), "fitnessExercises")

  private val equipmentsAdapter: JsonAdapter<List<EquipmentModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EquipmentModel::class.java), emptySet(),
      "equipments")

  private val soundsAdapter: JsonAdapter<List<SoundModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SoundModel::class.java), emptySet(),
      "sounds")

  /**
   * Each element is converted by whatever adapter Moshi holds for DistanceExerciseModel; this
   * adapter only wraps it as a list.
   */
  private val runningExercisesAdapter: JsonAdapter<List<DistanceExerciseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DistanceExerciseModel::class.java),
      emptySet(), "runningExercises")

  public override fun fromJson(reader: JsonReader): RunningWorkoutResponseModel {
    var workout: WelneNixModel? = null
    var ixvaRen: List<FitnessWorkoutPhaseModel>? = null
    var fitnessExercises: List<FitnessExerciseModel>? = null
    var equipments: List<EquipmentModel>? = null
    var sounds: List<SoundModel>? = null
    var runningExercises: List<DistanceExerciseModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For index 1, the value is read as a list of phases and stored in ixvaRen, and a JSON null
      // throws unexpectedNull naming both ixvaRen and fitness_phases. The other branches follow
      // the same shape. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> workout = workoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workout", "workout",
            reader)
        1 -> ixvaRen = ixvaRenAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ixvaRen", "fitness_phases", reader)
        2 -> fitnessExercises = fitnessExercisesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fitnessExercises", "fitness_exercises", reader)
        3 -> equipments = equipmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipments",
            "equipments", reader)
        4 -> sounds = soundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sounds", "sounds",
            reader)
        5 -> runningExercises = runningExercisesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("runningExercises", "running_exercises", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty with its property and JSON names. For example, a body
    // with all five shared keys but no "running_exercises" still fails here.
    return RunningWorkoutResponseModel(
        workout = workout ?: throw Util.missingProperty("workout", "workout", reader),
        ixvaRen = ixvaRen ?: throw Util.missingProperty("ixvaRen", "fitness_phases",
            reader),
        fitnessExercises = fitnessExercises ?:
            throw Util.missingProperty("fitnessExercises", "fitness_exercises", reader),
        equipments = equipments ?: throw Util.missingProperty("equipments", "equipments", reader),
        sounds = sounds ?: throw Util.missingProperty("sounds", "sounds", reader),
        runningExercises = runningExercises ?:
            throw Util.missingProperty("runningExercises", "running_exercises", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RunningWorkoutResponseModel?) {
    // A null value throws instead of being written as JSON null. Wrapping this adapter with
    // nullSafe() handles nulls before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The JSON keys written here, such as "fitness_phases", must match the names in options
    // exactly. Writing a property name like "ixvaRen" would produce output that this adapter
    // cannot read back.
    writer.beginObject()
    writer.name("workout")
    workoutAdapter.toJson(writer, value.workout)
    writer.name("fitness_phases")
    ixvaRenAdapter.toJson(writer, value.ixvaRen)
    writer.name("fitness_exercises")
    fitnessExercisesAdapter.toJson(writer, value.fitnessExercises)
    writer.name("equipments")
    equipmentsAdapter.toJson(writer, value.equipments)
    writer.name("sounds")
    soundsAdapter.toJson(writer, value.sounds)
    // running_exercises is written after the five fields passed to WelneNixResponseModel. Output
    // order does not affect reading, because fromJson accepts keys in any order.
    writer.name("running_exercises")
    runningExercisesAdapter.toJson(writer, value.runningExercises)
    writer.endObject()
  }

  /**
   * 49 is the exact length: 21 for the prefix, 27 for "RunningWorkoutResponseModel" and 1 for ')'.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RunningWorkoutResponseModel").append(')') }
}
