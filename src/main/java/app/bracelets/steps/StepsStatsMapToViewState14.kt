/*
 * Reports a tap on one bar of the weekly steps chart as an analytics event through the mapper's
 * dispatcher, tagged with the call source fixed at construction.
 */
package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import steps.dashboard.StepsChartData
import java.time.LocalDate

class StepsStatsMapToViewState14(
  private val mapper: StepsStatsDashboardViewStateMapper,
  private val source: StepStatisticsCallSource,
) {
  suspend operator fun invoke(chartData: StepsChartData.WeeklyStepsData, index: Int, pos: Int) {
    // Entries in weekDates are parsed as ISO local dates, so a malformed entry makes
    // LocalDate.parse throw; the delta is the bar minus the average, so 8000 against 6000 gives
    // 2000.
    mapper.actionDispatcher.dispatch(
      BraceletScreenEvent.WeeklyStepsStatisticsChartClicked(
        weeksFromCurrentWeek = pos,
        weeklyAvgSteps = chartData.averageSteps,
        dayNum = LocalDate.parse(chartData.weekDates[index]).dayOfWeek.name,
        deltaFromAverageSteps = chartData.barValues[index].toInt() - chartData.averageSteps,
        steps = chartData.barValues[index].toInt(),
        weekFirstDay = LocalDate.parse(chartData.weekDates[0]).dayOfWeek.name,
        source = source,
      )
    )
  }
}
