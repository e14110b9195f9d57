package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent.StepsStatisticsDashboardViewed
import app.healthconnect.toAccessSource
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
    /**
     * counter is sent as the event's day. The weekly-only fields are null.
     */
    override suspend operator fun invoke(dailyState: DailyStepsData, counter: Int) {
        val chartDay = toAccessSource(healthConnectState.healthConnectBannerType)
        // The goal percentage is 0 unless the goal state is Available.
        val percentGoal = (goalState as? StepsStatsState.Available)?.goalPercentage ?: 0
        // Sent as hoursToday.
        val hours = dailyState.countPositiveBars()
        // Distance and calories become null when the value is blank or "--".
        val distanceString = StepsStatsDashboardViewStateMapper.joinNonBlank(mapper, dailyState.distanceValue, dailyState.distanceUnit)
        val caloriesString = StepsStatsDashboardViewStateMapper.joinNonBlank(mapper, dailyState.caloriesValue, dailyState.caloriesUnit)
        mapper.actionDispatcher.dispatch(
            StepsStatisticsDashboardViewed(
                chartType = ChartType.DAILY,
                day = counter,
                weekNumber = null,
                totalSteps = dailyState.totalSteps,
                averageSteps = null,
                hoursToday = hours,
                daysThisWeek = null,
                stepsGoal = stepGoal,
                percentageGoal = percentGoal,
                distance = distanceString,
                calories = caloriesString,
                requestSource = callSource,
                chartDayAccessMode = chartDay
            )
        )
    }
}
