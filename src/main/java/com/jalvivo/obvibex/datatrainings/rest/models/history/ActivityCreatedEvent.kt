/*
 * Holds one "activity_created" history event for JSON with Moshi: its id, UTC timestamp, user and
 * goal stats, and activity data.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Only name has a default, so JSON lacking "name" still decodes to "activity_created".
 */
@JsonClass(generateAdapter = true)
data class ActivityCreatedEvent(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "utc")
    val utc: OffsetDateTime,
    @Json(name = "user")
    val user: UserStatsModel,
    @Json(name = "goals")
    val goals: GoalStatsModel,
    @Json(name = "name")
    val name: String = "activity_created",
    @Json(name = "activity")
    val activity: ActivityEventWorkoutData
)
