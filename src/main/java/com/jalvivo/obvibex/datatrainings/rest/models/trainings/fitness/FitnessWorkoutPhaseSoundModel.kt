package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutSoundKindModel
import json.Json
import json.JsonClass

/**
 * Sound ids are Long here, unlike the Int ids of phases and workouts.
 */
@JsonClass(generateAdapter = true)
data class FitnessWorkoutPhaseSoundModel(
    @Json(name = "id") val id: Long,
    @Json(name = "kind") val kind: WorkoutSoundKindModel
)
