package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import json.Json
import json.JsonClass

/**
 * Both fields may be missing or null in the JSON.
 */
@JsonClass(generateAdapter = true)
internal data class FitnessExerciseValueModel(
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "repetitions")
    val repetitions: Int?,
)
