/*
 * Inputs for a sleep history sync: the date range, an untyped tracker data list, and read and
 * write permission flags.
 */
package app.qualetro

import java.time.LocalDate

data class SyncSleepSessionHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val fitnessTrackerData: ArrayList<*>,
    val isSleepWriteAllowed: Boolean,
    val isSleepReadAllowed: Boolean
)
