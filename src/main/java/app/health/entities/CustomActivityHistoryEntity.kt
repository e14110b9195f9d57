/*
 * One logged run of a custom activity: a uuid, creation time, calendar day, calories, duration in
 * seconds, and the activity's id and title.
 */
package app.health.entities

import java.time.LocalDate
import java.time.OffsetDateTime

internal data class CustomActivityHistoryEntity(
    val uuid: String,
    val createdAt: OffsetDateTime,
    val day: LocalDate,
    val caloriesBurned: Int,
    val durationSeconds: Int,
    val customActivityId: Int,
    val customActivityTitle: String,
    val isSynced: Boolean,
)
