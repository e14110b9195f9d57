/*
 * Records one local date with planned and completed goal stats, offset-aware creation and update
 * times, and user stats.
 */
package app.workout

import java.time.LocalDate
import java.time.OffsetDateTime

data class ActivityHistoryDayEntity(
    val date: LocalDate,
    val planned: GoalStats,
    val completed: GoalStats,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val user: UserStats,
)
