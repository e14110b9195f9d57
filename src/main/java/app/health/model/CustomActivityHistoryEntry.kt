/*
 * A logged custom activity on a given day, with calories, duration and the activity's id and
 * title.
 */
package app.health.model

import java.time.LocalDate
import java.time.OffsetDateTime

data class CustomActivityHistoryEntry(
    val uuid: String,
    val createdAt: OffsetDateTime,
    val day: LocalDate,
    val caloriesBurned: Int,
    val durationMinutes: Int,
    val customActivityId: Int,
    val customActivityTitle: String,
)
