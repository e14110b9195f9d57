/*
 * Models one response that carries a training program with the workouts, phases and exercises for
 * its fitness, gym, walking and running content, plus equipment and sounds. Fitness and gym share
 * one set of workout, phase and exercise types, and walking and running share theirs, so only the
 * JSON key tells them apart.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.DistanceExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.WelneNixModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so Moshi rejects a response that lacks any key;
 * ixvaRen is tied to fitness_phases only by its annotation.
 */
@JsonClass(generateAdapter = true)
data class ProgramContentResponseModel(
  @Json(name = "program")
  val program: ProgramModel,
  @Json(name = "fitness_workouts")
  val fitnessWorkouts: List<FitnessWorkoutModel>,
  @Json(name = "fitness_phases")
  val ixvaRen: List<FitnessWorkoutPhaseModel>,
  @Json(name = "fitness_exercises")
  val fitnessExercises: List<FitnessExerciseModel>,
  @Json(name = "gym_workouts")
  val gymWorkouts: List<FitnessWorkoutModel>,
  @Json(name = "gym_phases")
  val gymPhases: List<FitnessWorkoutPhaseModel>,
  @Json(name = "gym_exercises")
  val gymExercises: List<FitnessExerciseModel>,
  @Json(name = "equipments")
  val equipments: List<EquipmentModel>,
  @Json(name = "walking_workouts")
  val walkingWorkouts: List<WelneNixModel>,
  @Json(name = "walking_exercises")
  val walkingExercises: List<DistanceExerciseModel>,
  @Json(name = "running_workouts")
  val runningWorkouts: List<WelneNixModel>,
  @Json(name = "running_exercises")
  val runningExercises: List<DistanceExerciseModel>,
  @Json(name = "sounds")
  val sounds: List<SoundModel>,
)
