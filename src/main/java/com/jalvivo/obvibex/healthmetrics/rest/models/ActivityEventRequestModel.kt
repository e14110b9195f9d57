/*
 * Data model for an activity event request body, serialised with Moshi; the Kotlin property
 * syncTime is read from and written to the JSON key "utc".
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import activity.ActivityModel
import java.time.OffsetDateTime

/**
 * generateAdapter asks Moshi for the companion ActivityEventRequestModelJsonAdapter. No property
 * has a default value, so every key must be present.
 */
@JsonClass(generateAdapter = true)
internal data class ActivityEventRequestModel(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String,
    @Json(name = "utc") val syncTime: OffsetDateTime,
    @Json(name = "user") val user: UserInfoModel,
    @Json(name = "goals") val goals: UserGoalStatsModel,
    @Json(name = "activity") val activity: ActivityModel,
)
