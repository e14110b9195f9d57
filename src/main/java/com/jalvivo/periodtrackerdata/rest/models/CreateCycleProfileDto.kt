/*
 * Holds a cycle length, a period length and a period start date for a new cycle profile, under
 * snake_case JSON keys.
 */
package com.jalvivo.periodtrackerdata.rest.models

import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCycleProfileDto(
    @Json(name = "cycle_length")
    val cycleLength: Int,
    @Json(name = "period_length")
    val periodLength: Int,
    @Json(name = "period_start")
    val periodStart: LocalDate
)
