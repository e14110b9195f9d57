/*
 * Response model for one day of activity history. It pairs planned and completed goal stats,
 * timestamps and user info with the day's activity list.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * All seven keys are required and nullable values are not allowed, because no property is nullable
 * or has a default.
 */
@JsonClass(generateAdapter = true)
internal data class ActivityHistoryDayResponseModel(
    @Json(name = "day") val day: LocalDate,
    @Json(name = "planned") val planned: UserGoalStatsModel,
    @Json(name = "completed") val completed: UserGoalStatsModel,
    @Json(name = "created_at") val createdAt: OffsetDateTime,
    @Json(name = "updated_at") val updatedAt: OffsetDateTime,
    @Json(name = "user") val user: UserInfoModel,
    @Json(name = "activities") val activities: List<ActivityDataResponseModel>
)
