/*
 * Holds the start and end dates of a period, sent as the JSON keys period_start and period_end.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class UpdateCycleDto(
    @Json(name = "period_start") val periodStart: LocalDate,
    @Json(name = "period_end") val periodEnd: LocalDate,
)
