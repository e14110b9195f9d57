/*
 * Reports a tap on one bar of the daily steps chart as an analytics event through the mapper's
 * dispatcher, where index picks the bar and doubles as the hour and pos is the day offset.
 */
package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent
import app.format.roundHalfUp
import kotlin.math.max
import steps.dashboard.StepsChartData

class StepsStatsMapToViewState13(
    private val mapper: StepsStatsDashboardViewStateMapper,
) {
  suspend operator fun invoke(chartData: StepsChartData.DailyStepsData, index: Int, pos: Int) {
    mapper.actionDispatcher.dispatch(
      BraceletScreenEvent.DailyStepsStatisticsChartClicked(
        daysFromCurrentDay = pos,
        todaySteps = chartData.totalSteps,
        hour = index,
        activeHours = chartData.periodsWithSteps,
        pctOfTodaySteps = roundHalfUp(chartData.barValues[index].toDouble() / max(chartData.totalSteps, 1),
          2),
        steps = chartData.barValues[index].toInt(),
      )
    )
  }
}
