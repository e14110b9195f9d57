/*
 * Workout sound kinds, bound to the JSON strings description and complete.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json

enum class WorkoutSoundKindModel {
    @Json(name = "description") DESCRIPTION,
    @Json(name = "complete") COMPLETE,
}
