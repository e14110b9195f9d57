package app.bracelet.model

import java.time.LocalDate

/**
 * Steps and Sleep produce a one-day list; Bpm and Hrv pass their days through unchanged.
 */
sealed class DailyMetrics(val dates: List<LocalDate>) {
    data class Steps(val day: LocalDate) : DailyMetrics(listOf(day))

    data class Sleep(val day: LocalDate) : DailyMetrics(listOf(day))

    data class Bpm(val days: List<LocalDate>) : DailyMetrics(days)

    data class Hrv(val days: List<LocalDate>) : DailyMetrics(days)
}
