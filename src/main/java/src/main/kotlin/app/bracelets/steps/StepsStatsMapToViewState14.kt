package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import steps.dashboard.StepsChartData

/**
 * Turns a tap on a weekly chart bar into an analytics event tagged with its call source.
 */
class StepsStatsMapToViewState14(
  private val mapper: StepsStatsDashboardViewStateMapper,
  private val source: StepStatisticsCallSource,
) {
  /**
   * index must be valid for both weekDates and barValues, which are read in parallel.
   */
  suspend operator fun invoke(chartData: StepsChartData.WeeklyStepsData, index: Int, pos: Int) {
    // The difference is 8000 - 6000 = 2000 for a bar above average, and negative below it.
    mapper.actionDispatcher.dispatch(
      BraceletScreenEvent.WeeklyStepsStatisticsChartClicked(
        day = pos,
        weeklyAverageSteps = chartData.averageSteps,
        weeklySelectedDayOfWeek = chartData.weekDates[index].dayOfWeek.name,
        weeklyTotalStepsDividedBySelectedSteps = chartData.barValues[index].toInt() - chartData.averageSteps,
        weeklyTotalStepsDividedByAvgSteps = chartData.barValues[index].toInt(),
        weeklyFirstDayOfWeek = chartData.weekDates[0].dayOfWeek.name,
        source = source,
      )
    )
  }
}
