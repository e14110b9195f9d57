/*
 * Holds one day's step statistics in the form the Moshi adapter reads and writes, with snake_case
 * JSON keys for two properties.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models.steps

import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityType
import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import stats.StatsItem

/**
 * uuid, day and stepsCount must come from the JSON; the other four properties have defaults.
 */
@JsonClass(generateAdapter = true)
data class StepsStatsDataModel(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "day") val day: LocalDate,
    @Json(name = "type") val type: String = ActivityType.STEP.code,
    @Json(name = "calories_burned") val caloriesBurned: Int = 200,
    @Json(name = "duration") val duration: Int = 250,
    @Json(name = "steps") val stepsCount: Int,
    @Json(name = "distance") val distance: Float = 10F
) : StatsItem
