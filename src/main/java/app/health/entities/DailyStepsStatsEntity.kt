/*
 * Step count for one calendar date, with an entry id and server sync flag.
 */
package app.health.entities

import java.time.LocalDate

internal data class DailyStepsStatsEntity(
    val date: LocalDate,
    val entryId: String,
    val stepsCount: Int,
    val isSyncedWithServer: Boolean,
)
