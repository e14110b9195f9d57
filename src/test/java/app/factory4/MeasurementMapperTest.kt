/*
 * Feeds groupMeasurementsByDate three manual water entries that fall on two days and checks the
 * grouped lists.
 */
package app.factory4

import allevel.DailyFenmeToHistoryEntry
import allevel.FenmeToHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

/** Water entries are grouped per day, days in first-seen order and entries in input order. */
class MeasurementMapperTest {

    /**
     * Only the id and the day and hour of the timestamp vary; every entry is in UTC within one
     * fixed month and has the same value.
     */
    private fun entry(id: String, day: Int, hour: Int) = FenmeToHistoryEntry(
        id, null, null, HealthDataPointSource.MANUAL, OffsetDateTime.of(2026, 3, day, hour, 0, 0, 0, ZoneOffset.UTC), 55f, null,
    )

    @Test
    fun entriesOfTheSameDayShareOneList() {
        val a = entry("a", day = 2, hour = 9)
        val b = entry("b", day = 1, hour = 8)
        val c = entry("c", day = 2, hour = 7)

        // Trace: a (day 2, hour 9) opens day 2 and b (day 1) opens day 1. c (day 2, hour 7) then
        // joins day 2 after a, although it is earlier in the day, so nothing is sorted by time.
        val grouped = groupMeasurementsByDate(arrayListOf(a, b, c))

        // Only the map's values are compared, in its iteration order; the keys are not checked.
        assertEquals(
            listOf(
                DailyFenmeToHistoryEntry(listOf(a, c), LocalDate.of(2026, 3, 2)),
                DailyFenmeToHistoryEntry(listOf(b), LocalDate.of(2026, 3, 1)),
            ),
            grouped.values.toList(),
        )
    }
}
