/*
 * Pairs an exercise type with its value under one id. Since next_up is optional, a missing or null
 * key leaves nextUp null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.NextUpModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitnessExerciseTypeValueModel(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: FitnessExerciseTypeModel,
    @Json(name = "value") val value: FitnessExerciseValueModel,
    @Json(name = "next_up") val nextUp: NextUpModel?
)
