/*
 * Bundles a start and end date with the history entries to sync for that range.
 */
package app.di.factory8

import java.time.LocalDate
import java.util.ArrayList
import allevel.FenmeToHistoryEntry

data class SyncFenmeToHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val fenmeToData: List<FenmeToHistoryEntry>,
)
