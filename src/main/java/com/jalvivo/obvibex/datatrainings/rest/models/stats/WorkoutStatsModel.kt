/*
 * Holds one workout's statistics as exchanged in JSON, mapping snake_case keys such as program_id
 * and duration onto Kotlin properties.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutStatsModel(
    @Json(name = "program_id") val programId: Int,
    @Json(name = "workout_id") val workoutId: Int,
    @Json(name = "duration") val durationSeconds: Int,
    @Json(name = "date") val date: String,
)
