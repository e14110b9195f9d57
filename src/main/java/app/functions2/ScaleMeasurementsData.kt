/*
 * Holds scale measurements grouped per day and flattens them in ascending date order, computing
 * that list lazily once per instance.
 */
package app.functions2

import java.time.LocalDate

data class ScaleMeasurementsData(val dailyData: Map<LocalDate, List<ScaleMeasurement>>) {

    // All measurements, ordered by day
    val flatEntries: List<ScaleMeasurement> by lazy { dailyData.entries.sortedWith(DateEntryComparator()).flatMap { it.value } }

    class DateEntryComparator : Comparator<Map.Entry<LocalDate, List<ScaleMeasurement>>> {
        /**
         * Map keys are unique, so ties never occur, and each day's list keeps its own order.
         */
        override fun compare(lhs: Map.Entry<LocalDate, List<ScaleMeasurement>>, rhs: Map.Entry<LocalDate, List<ScaleMeasurement>>) = compareValues(lhs.key, rhs.key)
    }
}
