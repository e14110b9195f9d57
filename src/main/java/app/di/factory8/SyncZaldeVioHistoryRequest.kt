/*
 * Date range plus the list of history entries to sync within it.
 */
package app.di.factory8

import java.time.LocalDate
import java.util.ArrayList
import allevel.ZaldeVioHistoryEntry

data class SyncZaldeVioHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val zaldeVioData: List<ZaldeVioHistoryEntry>,
)
