/*
 * Models one period entry; id defaults to null when absent, while start, both manual flags and the
 * phase durations must be supplied.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class PeriodData(
    @Json(name = "id") val id: String? = null,
    @Json(name = "start") val start: LocalDate,
    @Json(name = "started_at_is_set_manual") val periodStartIsSetManual: Boolean,
    @Json(name = "ended_at_is_set_manual") val periodEndIsSetManual: Boolean,
    @Json(name = "phases_duration") val phasesDuration: PhasesDuration
)
