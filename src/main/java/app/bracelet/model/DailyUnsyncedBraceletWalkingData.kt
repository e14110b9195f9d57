/*
 * Pairs each day's walking data with the start times of steps not yet synced.
 */
package app.bracelet.model

import java.time.LocalDate
import java.time.OffsetDateTime

data class DailyUnsyncedBraceletWalkingData(
    val dailySteps: Map<LocalDate, WalkingData>,
    val unsyncedStepsStartedDate: List<OffsetDateTime>
)
