/*
 * Exercise sound kinds, bound to the JSON strings announcement and instructions.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json

enum class ExerciseSoundKindModel {
    @Json(name = "announcement") ANNOUNCEMENT,
    @Json(name = "instructions") INSTRUCTIONS,
}
