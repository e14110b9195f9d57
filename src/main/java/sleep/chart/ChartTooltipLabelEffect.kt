/*
 * Reports a bar selection to the dashboard's score bar actions, together with the selected bar's
 * score from chartData.
 */
package sleep.chart

import sleep.dashboard.DashboardState
import sleep.dashboard.WeeklySleepScoreData
import sleep.dashboard.WeeklySleepStagesData

internal suspend fun ChartTooltipLabelEffect(
    dashboardState: DashboardState.Available,
    sleepScoreChartData: WeeklySleepStagesData,
    selectedBar: Int,
    chartData: WeeklySleepScoreData,
    dayIndex: Int
) {
    // The weekday name comes from the first week date, not the selected one, and an empty
    // weekDates list yields an empty string.
    val dayOfWeek = sleepScoreChartData.weekDates.firstOrNull()?.dayOfWeek?.name.orEmpty()
    // selectedBar must be a valid index into chartData.values, or this lookup throws.
    dashboardState.scoreBarActions.onBarSelected(
        sleepScoreChartData,
        selectedBar,
        chartData.values[selectedBar],
        dayIndex,
        dayOfWeek
    )
}
