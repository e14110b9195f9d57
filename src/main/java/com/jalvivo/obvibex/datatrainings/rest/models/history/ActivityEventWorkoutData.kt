/*
 * Describes one activity event for a day, with the JSON key of each property; optional properties
 * missing from the JSON take the null defaults shown.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * calories is read from "calories_burned", unlike the "calories" key that ActivityDataModel's
 * adapter uses.
 */
@JsonClass(generateAdapter = true)
data class ActivityEventWorkoutData(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "day") val day: LocalDate,
    @Json(name = "type") val type: ActivityDataType,
    @Json(name = "calories_burned") val calories: Int,
    @Json(name = "duration") val duration: Int,
    @Json(name = "steps") val steps: Int? = null,
    @Json(name = "distance") val distance: Float? = null,
    @Json(name = "workout_id") val workoutId: Int? = null,
    @Json(name = "workout_title") val workoutTitle: String? = null,
    @Json(name = "collection_id") val collectionId: Int? = null,
    @Json(name = "collection_title") val collectionTitle: String? = null,
)
