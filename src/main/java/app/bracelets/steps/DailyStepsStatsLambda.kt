/*
 * Reports that a daily steps chart page was viewed by dispatching one analytics event. The event
 * is built from the page's chart data, its distance from today, the step goal, the highlights'
 * goal percentage and the Health Connect banner state. All weekly fields of the event are null.
 */
package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent.StepsStatisticsDashboardViewed
import app.di4.toAccessSource
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import healthconnect.banner.HealthConnectBannerProps
import steps.dashboard.StepsChartData.DailyStepsData
import steps.dashboard.StepsStatsState

class DailyStepsStatsLambda(
    private val healthConnectState: HealthConnectBannerProps,
    private val mapper: StepsStatsDashboardViewStateMapper,
    private val goalState: StepsStatsState,
    private val stepGoal: Int,
    private val callSource: StepStatisticsCallSource,
) : suspend (DailyStepsData, Int) -> Unit {
    override suspend operator fun invoke(dailyState: DailyStepsData, counter: Int) {
        // The banner type decides the event's access source.
        val chartDay = healthConnectState.healthConnectBannerType.toAccessSource()
        // The goal percentage comes from the 30-day highlights when they are Available; Empty
        // highlights report 0.
        val percentGoal = (goalState as? StepsStatsState.Available)?.goalPercentage ?: 0
        val hours = dailyState.periodsWithSteps
        // Each text becomes null when a part is blank or the value is "--", so a day with zero
        // calories sends no calories string.
        val distanceString = StepsStatsDashboardViewStateMapper.joinNonBlank(mapper, dailyState.distanceValue, dailyState.distanceUnit)
        val caloriesString = StepsStatsDashboardViewStateMapper.joinNonBlank(mapper, dailyState.caloriesValue, dailyState.caloriesUnit)
        mapper.actionDispatcher.dispatch(
            StepsStatisticsDashboardViewed(
                chartType = ChartType.DAILY,
                daysFromCurrentDay = counter,
                weeksFromCurrentWeek = null,
                todaySteps = dailyState.totalSteps,
                weeklyAverageSteps = null,
                activeHours = hours,
                activeWeekdays = null,
                dailyStepGoal = stepGoal,
                monthlyStepGoal = percentGoal,
                dailyDistance = distanceString,
                dailyCalories = caloriesString,
                categorySource = callSource,
                accessSource = chartDay
            )
        )
    }
}
