/*
 * Tells the dashboard's score chart actions that the chart was shown, passing the weekly data, the
 * stages data and the selected bar, only when shouldInvoke is true.
 */
package sleep.chart

import sleep.dashboard.DashboardState
import sleep.dashboard.SleepDashboardData
import sleep.dashboard.WeeklySleepStagesData

internal suspend fun WeeklySleepScoreChartEffect(
    shouldInvoke: Boolean,
    dashboardState: DashboardState.Available,
    data: SleepDashboardData.WeeklyData,
    sleepScoreChartData: WeeklySleepStagesData,
    selectedBar: Int
) {
    if (shouldInvoke) {
        dashboardState.scoreChartActions.onChartShown(
            data,
            sleepScoreChartData,
            selectedBar
        )
    }
}
