/*
 * One day's step activity, nested under "activity" in a history request. The "day" field needs a
 * LocalDate adapter on the Moshi instance, and distance is the only fractional value.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
internal data class StepsStatsRequestModel(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "steps") val stepsCount: Int,
    @Json(name = "day") val day: LocalDate,
    @Json(name = "calories_burned") val caloriesBurned: Int,
    @Json(name = "duration") val duration: Int,
    @Json(name = "distance") val distance: Float,
    @Json(name = "type") val type: String,
)
