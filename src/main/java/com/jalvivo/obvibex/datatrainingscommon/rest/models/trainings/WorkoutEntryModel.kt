/*
 * Holds one workout entry that a Moshi adapter reads from the JSON keys "id" and "kind".
 */
package com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutEntryModel(
    @Json(name = "id") val workoutId: Int,
    @Json(name = "kind") val type: TrainingTypeModel
)
