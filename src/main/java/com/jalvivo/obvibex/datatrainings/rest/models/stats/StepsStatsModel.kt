/*
 * Holds one day's step count and its date string, bound to the JSON keys steps_count and date.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.stats

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class StepsStatsModel(
    @Json(name = "steps_count")
    val stepsCount: Int,
    @Json(name = "date")
    val date: String
)
