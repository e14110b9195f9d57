/*
 * Holds a workouts response body as four lists, each mapped to the JSON key of the same name.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every property is non-null and has no default, parsing fails when any of the four keys
 * is missing or null.
 */
@JsonClass(generateAdapter = true)
internal data class WorkoutsResponseModel(
    @Json(name = "workouts") val workouts: List<FitnessWorkoutModel>,
    @Json(name = "phases") val phases: List<FitnessWorkoutPhaseModel>,
    @Json(name = "exercises") val exercises: List<FitnessExerciseModel>,
    @Json(name = "equipments") val equipments: List<EquipmentModel>,
)
