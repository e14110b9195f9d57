/*
 * Holds one challenge progress record read from JSON: its id, the challenge it belongs to, a start
 * date and an optional list of per-day entries.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.jalvivo.obvibex.networkcore.adapters.DateTimeLong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
internal data class ProgressModel(
    @Json(name = "id") val id: Int,
    @Json(name = "challenge_id") val challengeId: Int,
    @DateTimeLong @Json(name = "start_date") val startDate: OffsetDateTime,
    @Json(name = "progress") val dayProgress: List<ProgressDayModel>?
)
