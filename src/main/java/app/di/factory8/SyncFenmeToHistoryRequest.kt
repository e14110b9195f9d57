package app.di.factory8

import java.time.LocalDate
import java.util.ArrayList
import allevel.DailyFenmeToHistoryEntry

/**
 * Carries the date range and the daily water percentage entries to sync.
 */
data class SyncFenmeToHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val fenmeToData: ArrayList<DailyFenmeToHistoryEntry>,
)
