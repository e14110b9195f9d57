package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent.StepsStatisticsDashboardViewed
import app.healthconnect.toAccessSource
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import healthconnect.banner.HealthConnectBannerProps
import steps.dashboard.StepsChartData.WeeklyStepsData
import steps.dashboard.StepsStatsState

class WeeklyStepsStatsLambda(
    private val healthConnectState: HealthConnectBannerProps,
    private val mapper: StepsStatsDashboardViewStateMapper,
    private val goalState: StepsStatsState,
    private val stepGoal: Int,
    private val callSource: StepStatisticsCallSource,
) : suspend (WeeklyStepsData, Int) -> Unit {
    /**
     * counter is sent as weekNumber. The daily-only fields (day, total, hours, distance, calories)
     * are null.
     */
    override suspend operator fun invoke(weeklyState: WeeklyStepsData, counter: Int) {
        val chartDay = toAccessSource(healthConnectState.healthConnectBannerType)
        // The goal percentage is 0 unless the goal state is Available.
        val goalPercent = (goalState as? StepsStatsState.Available)?.goalPercentage ?: 0
        // Sent as daysThisWeek.
        val weekDays = weeklyState.countPositiveBars()

        mapper.actionDispatcher.dispatch(
            StepsStatisticsDashboardViewed(
                chartType = ChartType.WEEKLY,
                day = null,
                weekNumber = counter,
                totalSteps = null,
                averageSteps = weeklyState.averageSteps,
                hoursToday = null,
                daysThisWeek = weekDays,
                stepsGoal = stepGoal,
                percentageGoal = goalPercent,
                distance = null,
                calories = null,
                requestSource = callSource,
                chartDayAccessMode = chartDay
            )
        )
    }
}
