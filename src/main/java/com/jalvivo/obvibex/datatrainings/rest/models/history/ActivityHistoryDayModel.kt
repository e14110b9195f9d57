/*
 * Holds one day of activity history: the day, planned and completed goal stats, creation and
 * update timestamps, user stats and that day's activities. Every property is non-null with no
 * default, so every JSON key is required.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ActivityHistoryDayModel(
    @Json(name = "day") val day: LocalDate,
    @Json(name = "planned") val planned: GoalStatsModel,
    @Json(name = "completed") val completed: GoalStatsModel,
    @Json(name = "created_at") val createdAt: OffsetDateTime,
    @Json(name = "updated_at") val updatedAt: OffsetDateTime,
    @Json(name = "user") val user: UserStatsModel,
    @Json(name = "activities") val activities: List<ActivityDataModel>
)
