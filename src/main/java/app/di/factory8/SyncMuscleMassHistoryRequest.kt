/*
 * Holds a date range and the muscle mass entries to sync within it.
 */
package app.di.factory8

import java.time.LocalDate
import allevel.MuscleMassHistoryEntry

data class SyncMuscleMassHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val muscleMassData: List<MuscleMassHistoryEntry>
)
