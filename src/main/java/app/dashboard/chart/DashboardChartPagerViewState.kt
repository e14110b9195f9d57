/*
 * Holds the chart pager's inputs: type titles, today's date, day and week counts, and data
 * accessors.
 */
package app.dashboard.chart

import java.time.LocalDate

data class DashboardChartPagerViewState(
    val chartTypeTitles: List<String>,
    val todayDate: LocalDate,
    val daysCount: Int,
    val weeksCount: Int,
    val dataAccessors: DataAccessors
)
