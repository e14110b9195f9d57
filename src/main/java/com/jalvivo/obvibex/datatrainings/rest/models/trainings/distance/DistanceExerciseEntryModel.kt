/*
 * Holds one exercise entry, an integer id and an integer duration, both required in JSON.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistanceExerciseEntryModel(
    @Json(name = "id") val id: Int,
    @Json(name = "duration") val duration: Int,
)
