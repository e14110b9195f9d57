/*
 * Sealed family naming the days a metric covers: steps and sleep carry one day, heart rate and HRV
 * carry a list of days.
 */
package app.bracelet.model

import java.time.LocalDate

sealed class DailyMetrics(val dates: List<LocalDate>) {
    data class StepsDaily(val day: LocalDate) : DailyMetrics(listOf(day))

    data class SleepDaily(val day: LocalDate) : DailyMetrics(listOf(day))

    data class BpmDaily(val days: List<LocalDate>) : DailyMetrics(days)

    data class HrvDaily(val days: List<LocalDate>) : DailyMetrics(days)
}
