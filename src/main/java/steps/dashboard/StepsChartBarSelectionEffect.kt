/*
 * Sends a chart selection and its start and end positions to dailyChartClicked or
 * weeklyChartClicked, chosen by whether the data is daily or weekly.
 */
package steps.dashboard

private suspend fun StepsChartData.notifyChartSelected(
    viewState: ChartState.Available,
    startPosition: Int,
    endPosition: Int,
) {
    // The when covers both StepsChartData kinds, so a new subtype needs its own branch and click
    // action.
    when (this) {
        is StepsChartData.DailyStepsData -> {
            viewState.dailyChartClicked.action(this, startPosition, endPosition)
        }
        is StepsChartData.WeeklyStepsData -> {
            viewState.weeklyChartClicked.action(this, startPosition, endPosition)
        }
    }
}
