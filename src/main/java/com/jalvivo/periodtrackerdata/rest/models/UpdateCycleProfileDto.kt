/*
 * Carries a cycle length and a period length as integers under snake_case JSON keys.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCycleProfileDto(
    @Json(name = "cycle_length") val cycleLength: Int,
    @Json(name = "period_length") val periodLength: Int,
)
