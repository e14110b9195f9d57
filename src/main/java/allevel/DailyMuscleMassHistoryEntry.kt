/*
 * Pairs a list of muscle mass history entries with one calendar date.
 */
package allevel

import java.time.LocalDate

data class DailyMuscleMassHistoryEntry(
    val entries: List<MuscleMassHistoryEntry>,
    val date: LocalDate,
)
