/*
 * Describes one challenge's progress read from JSON: a start date tagged DateTimeLong and a
 * per-day progress list that may be null.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import com.jalvivo.obvibex.networkcore.adapters.DateTimeLong

import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ProgressModel(
    @Json(name = "id") val id: Int,
    @Json(name = "challenge_id") val challengeId: Int,
    @DateTimeLong @Json(name = "start_date") val startDate: OffsetDateTime,
    @Json(name = "progress") val dayProgress: List<ProgressDayModel>?
)
