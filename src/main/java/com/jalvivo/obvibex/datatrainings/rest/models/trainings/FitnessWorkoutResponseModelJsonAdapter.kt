/*
 * Converts between a JSON object and FitnessWorkoutResponseModel with Moshi's streaming reader and
 * writer. The constructor looks up five child adapters from the Moshi instance once. fromJson and
 * toJson then pass each field through its matching adapter. Reading stores each field in a
 * nullable local and builds the model only after the whole object is consumed, so keys may arrive
 * in any order. Writing emits the same five keys that options matches, so toJson output reads back
 * through fromJson.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SpreadOperator")
public class FitnessWorkoutResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FitnessWorkoutResponseModel>() {
  /**
   * Key order here fixes the indexes that selectName returns: "workout" is 0 and "sounds" is 4,
   * matching the when branches in fromJson. Reordering one without the other would send values to
   * the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workout", "phases", "exercises",
      "equipments", "sounds")

  private val workoutAdapter: JsonAdapter<FitnessWorkoutModel> =
      moshi.adapter(FitnessWorkoutModel::class.java, emptySet(), "workout")

  /**
   * Types.newParameterizedType builds the List<FitnessWorkoutPhaseModel> type at runtime, because
   * a class literal alone loses the element type. The three other list adapters use the same
   * pattern.
   */
  private val phasesAdapter: JsonAdapter<List<FitnessWorkoutPhaseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FitnessWorkoutPhaseModel::class.java),
      emptySet(), "phases")

  private val exercisesAdapter: JsonAdapter<List<FitnessExerciseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FitnessExerciseModel::class.java),
      emptySet(), "exercises")

  private val equipmentsAdapter: JsonAdapter<List<EquipmentModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EquipmentModel::class.java), emptySet(),
      "equipments")

  private val soundsAdapter: JsonAdapter<List<SoundModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SoundModel::class.java), emptySet(),
      "sounds")

  public override fun fromJson(reader: JsonReader): FitnessWorkoutResponseModel {
    var workout: FitnessWorkoutModel? = null
    var phases: List<FitnessWorkoutPhaseModel>? = null
    var exercises: List<FitnessExerciseModel>? = null
    var equipments: List<EquipmentModel>? = null
    var sounds: List<SoundModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched key's index in options, or -1 for any other key. A repeated
      // key overwrites the earlier value. An explicit JSON null throws unexpectedNull at once
      // instead of waiting for the missing-key check.
      when (reader.selectName(options)) {
        0 -> workout = workoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workout", "workout",
            reader)
        1 -> phases = phasesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phases", "phases",
            reader)
        2 -> exercises = exercisesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exercises",
            "exercises", reader)
        3 -> equipments = equipmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipments",
            "equipments", reader)
        4 -> sounds = soundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sounds", "sounds",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so an absent key throws missingProperty here. An empty array is
    // not missing; it yields an empty list.
    return FitnessWorkoutResponseModel(
        workout = workout ?: throw Util.missingProperty("workout", "workout", reader),
        phases = phases ?: throw Util.missingProperty("phases", "phases", reader),
        exercises = exercises ?: throw Util.missingProperty("exercises", "exercises", reader),
        equipments = equipments ?: throw Util.missingProperty("equipments", "equipments", reader),
        sounds = sounds ?: throw Util.missingProperty("sounds", "sounds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FitnessWorkoutResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("workout")
    workoutAdapter.toJson(writer, value.workout)
    writer.name("phases")
    phasesAdapter.toJson(writer, value.phases)
    writer.name("exercises")
    exercisesAdapter.toJson(writer, value.exercises)
    writer.name("equipments")
    equipmentsAdapter.toJson(writer, value.equipments)
    writer.name("sounds")
    soundsAdapter.toJson(writer, value.sounds)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 27 for
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FitnessWorkoutResponseModel").append(')') }
}
