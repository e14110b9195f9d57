/*
 * Pairs a phase sound's Long id with its WorkoutSoundKindModel kind, read from the JSON keys "id"
 * and "kind"; neither property is nullable.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutSoundKindModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitnessWorkoutPhaseSoundModel(
    @Json(name = "id") val id: Long,
    @Json(name = "kind") val kind: WorkoutSoundKindModel
)
