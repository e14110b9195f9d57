/*
 * Forwards a chart bar selection to the daily or weekly click action that matches the chart data
 * type.
 */
package app.heartrate

internal suspend fun heartRateChartBarsEffect(
    state: ChartData,
    callbacks: DashboardHeartRateState.Available,
    indexOn: Int,
    indexOff: Int,
) {
    // indexOn and indexOff pass through unchanged to whichever action matches.
    when (state) {
        is ChartData.DailyData ->
            callbacks.dailyChartClicked.action(state, indexOn, indexOff)

        is ChartData.WeeklyData ->
            callbacks.weeklyChartClicked.action(state, indexOn, indexOff)
    }

}
