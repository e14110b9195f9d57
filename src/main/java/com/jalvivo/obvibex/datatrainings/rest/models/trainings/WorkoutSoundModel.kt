/*
 * Identifies a workout sound by its id and kind, and both fields are required and non-null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutSoundModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "kind")
    val kind: WorkoutSoundKindModel
)
