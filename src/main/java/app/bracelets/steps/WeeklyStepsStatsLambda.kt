/*
 * Reports that a weekly steps chart page was viewed by dispatching one analytics event. The event
 * carries the page's average steps, its active weekdays, how many weeks back it is, the step goal,
 * the highlights' goal percentage and the Health Connect banner's access source. Daily fields such
 * as today's steps, distance and calories are sent as null.
 */
package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent.StepsStatisticsDashboardViewed
import app.di4.toAccessSource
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
    override suspend operator fun invoke(weeklyState: WeeklyStepsData, counter: Int) {
        val chartDay = healthConnectState.healthConnectBannerType.toAccessSource()
        // Highlights other than Available, such as missing access or no tracked days, report a
        // goal percentage of 0.
        val goalPercent = (goalState as? StepsStatsState.Available)?.goalPercentage ?: 0
        val weekDays = weeklyState.periodsWithSteps

        // counter is sent as weeksFromCurrentWeek, while daysFromCurrentDay stays null for weekly
        // pages.
        mapper.actionDispatcher.dispatch(
            StepsStatisticsDashboardViewed(
                chartType = ChartType.WEEKLY,
                daysFromCurrentDay = null,
                weeksFromCurrentWeek = counter,
                todaySteps = null,
                weeklyAverageSteps = weeklyState.averageSteps,
                activeHours = null,
                activeWeekdays = weekDays,
                dailyStepGoal = stepGoal,
                monthlyStepGoal = goalPercent,
                dailyDistance = null,
                dailyCalories = null,
                categorySource = callSource,
                accessSource = chartDay
            )
        )
    }
}
