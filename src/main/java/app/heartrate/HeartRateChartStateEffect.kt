/*
 * Reports a chart view for the current page to the daily or weekly viewed action, chosen by the
 * data type.
 */
package app.heartrate

internal suspend fun heartRateChartStateEffect(
    showChart: Boolean,
    state: ChartData,
    callbacks: DashboardHeartRateState.Available,
    currentPage: Int,
) {
    // Nothing is reported while showChart is false.
    if (showChart) {
        when (state) {
            is ChartData.DailyData -> callbacks.dailyChartViewed.action(state, currentPage)
            is ChartData.WeeklyData -> callbacks.weeklyChartViewed.action(state, currentPage)
        }
    }
}
