/*
 * Pairs a list of ZaldeVioHistoryEntry records with one calendar date.
 */
package allevel

import java.time.LocalDate

data class DailyZaldeVioHistoryEntry(
    val entries: List<ZaldeVioHistoryEntry>,
    val date: LocalDate,
)
