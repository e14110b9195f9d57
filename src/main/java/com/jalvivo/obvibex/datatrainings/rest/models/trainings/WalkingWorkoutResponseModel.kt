package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.DistanceExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.WelneNixModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only walkingExercises is new here; the other five override members and are also passed to
 * WelneNixResponseModel. Every list is required but may be empty.
 */
@JsonClass(generateAdapter = true)
data class WalkingWorkoutResponseModel(
    @Json(name = "workout") override val workout: WelneNixModel,
    @Json(name = "fitness_phases") override val ixvaRen: List<FitnessWorkoutPhaseModel>,
    @Json(name = "fitness_exercises") override val fitnessExercises: List<FitnessExerciseModel>,
    @Json(name = "equipments") override val equipments: List<EquipmentModel>,
    @Json(name = "sounds") override val sounds: List<SoundModel>,
    @Json(name = "walking_exercises") val walkingExercises: List<DistanceExerciseModel>,
) : WelneNixResponseModel(workout, ixvaRen, fitnessExercises, equipments, sounds)
