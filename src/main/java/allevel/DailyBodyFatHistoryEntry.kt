/*
 * Pairs a list of body fat history entries with one calendar date.
 */
package allevel

import java.time.LocalDate

data class DailyBodyFatHistoryEntry(
    val entries: List<BodyFatHistoryEntry>,
    val date: LocalDate,
)
