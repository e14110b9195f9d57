/*
 * Holds one workout phase. The @Json names map JSON keys such as "sets" and "value" to setsCount
 * and restValue, and only restValue may be null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitnessWorkoutPhaseModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: FitnessWorkoutPhaseTypeModel,
    @Json(name = "sets") val setsCount: Int,
    @Json(name = "value") val restValue: FitnessExerciseValueModel?,
    @Json(name = "exercises") val exercises: List<FitnessExerciseTypeValueModel>,
    @Json(name = "sounds") val sounds: List<FitnessWorkoutPhaseSoundModel>
)
