/*
 * Pairs a list of WeightHistoryEntry records with one calendar date.
 */
package allevel

import java.time.LocalDate

data class DailyWeightHistoryEntry(
    val entries: List<WeightHistoryEntry>,
    val date: LocalDate,
)
