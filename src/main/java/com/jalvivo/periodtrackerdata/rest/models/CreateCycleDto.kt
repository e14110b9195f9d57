/*
 * Holds the start and end dates of one period under the JSON keys period_start and period_end.
 */
package com.jalvivo.periodtrackerdata.rest.models

import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCycleDto(
    @Json(name = "period_start")
    val periodStart: LocalDate,
    @Json(name = "period_end")
    val periodEnd: LocalDate
)
