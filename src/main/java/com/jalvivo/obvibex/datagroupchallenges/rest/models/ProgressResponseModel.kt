/*
 * Holds one progress record read from JSON: a required id, version and list of days, plus start
 * and completion timestamps that may be absent or null.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
internal data class ProgressResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "started_at") val startedAt: OffsetDateTime?,
    @Json(name = "completed_at") val completedAt: OffsetDateTime?,
    @Json(name = "version") val version: String,
    @Json(name = "days") val days: List<ProgressDayResponseModel>,
)
