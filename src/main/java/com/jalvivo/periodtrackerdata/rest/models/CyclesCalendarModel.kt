/*
 * Combines a History and a PeriodData under the JSON keys history and prediction.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CyclesCalendarModel(
    @Json(name = "history")
    val history: History,
    @Json(name = "prediction")
    val prediction: PeriodData
)
