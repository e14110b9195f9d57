/*
 * Holds one day's step data points; totalSteps sums their counts, giving zero when the list is
 * empty.
 */
package health.steps

import java.time.LocalDate

data class DailyStepsHistoryEntry(
    val dataPoints: List<StepsDataPoint>,
    val date: LocalDate,
) {
    fun totalSteps(): Int =
        dataPoints.sumOf { it.stepsCount }
}
