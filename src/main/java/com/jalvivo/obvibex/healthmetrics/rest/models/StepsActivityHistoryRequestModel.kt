/*
 * Top-level steps history request: Moshi writes the nested goals, user and activity models as JSON
 * objects, and it needs an OffsetDateTime adapter registered to handle "utc".
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
internal data class StepsActivityHistoryRequestModel(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String,
    @Json(name = "utc") val syncTime: OffsetDateTime,
    @Json(name = "goals") val goals: FitnessActivityGoalsModel,
    @Json(name = "user") val user: StepsActivityHistoryUserModel,
    @Json(name = "activity") val activity: StepsStatsRequestModel,
)
