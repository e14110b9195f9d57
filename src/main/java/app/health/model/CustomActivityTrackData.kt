/*
 * Input for tracking a custom activity: its definition, minutes, the user's info and timing.
 */
package app.health.model

import user.UserInfo
import java.time.LocalDate
import java.time.OffsetDateTime

data class CustomActivityTrackData(
    val uuid: String,
    val customActivity: CustomActivity,
    val durationMinutes: Int,
    val userActivityInfo: UserInfo,
    val day: LocalDate,
    val createdAt: OffsetDateTime,
)
