/*
 * Holds a cycle length and a period length as whole numbers under cycle_length and period_length.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CycleProfileDto(
    @Json(name = "cycle_length")
    val cycleLength: Int,
    @Json(name = "period_length")
    val periodLength: Int
)
