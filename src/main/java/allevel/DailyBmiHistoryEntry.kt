/*
 * Pairs a list of BMI history entries with one calendar date.
 */
package allevel

import java.time.LocalDate

data class DailyBmiHistoryEntry(
    val entries: List<BmiHistoryEntry>,
    val date: LocalDate,
)
