/*
 * Holds an exercise's duration and repetition count, both nullable, so either can be absent.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitnessExerciseValueModel(
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "repetitions")
    val repetitions: Int?,
)
