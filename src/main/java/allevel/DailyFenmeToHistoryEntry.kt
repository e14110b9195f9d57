/*
 * Pairs a list of FenmeToHistoryEntry records with one calendar date.
 */
package allevel

import java.time.LocalDate

data class DailyFenmeToHistoryEntry(
    val entries: List<FenmeToHistoryEntry>,
    val date: LocalDate,
)
