/*
 * Moshi-mapped model of one progress day from a REST response: its id, start time, optional
 * completion time, version and activity list.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * With generateAdapter set, Moshi uses a dedicated adapter class for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
internal data class CurrentProgressDayResponseModel(

    @Json(name = "id")
    val id: String,

    @Json(name = "started_at")
    val startedAt: OffsetDateTime,

    @Json(name = "completed_at")
    val completedAt: OffsetDateTime?,

    @Json(name = "version")
    val version: String,

    @Json(name = "activities")
    val activities: List<ProgressActivityResponseModel>,
)
