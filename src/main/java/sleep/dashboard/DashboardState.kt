/*
 * Models the sleep dashboard's screen state as a sealed hierarchy: Initial carries no data, and
 * Available holds everything the screen shows. Available combines display values such as the goal
 * in minutes and resource IDs with ActionFlow callbacks that composables use to report views and
 * clicks. Each callback's suspend signature fixes what the caller must supply, for example a
 * ChartType for the info clicks or data, stage values and numbers for weekly chart taps. Because
 * the class is sealed, a when over DashboardState can cover both cases without an else branch.
 */
package sleep.dashboard

import actions.ActionFlow
import app.dashboard.chart.DashboardChartPagerViewState
import healthconnect.banner.HealthConnectBannerProps
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType

/**
 * Being internal, this hierarchy is visible only inside its module.
 */
internal sealed class DashboardState {

    /**
     * State with the sleep data available to show.
     */
    data class Available(
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val dashboardChartPagerViewState: DashboardChartPagerViewState,
        val highlightState: SleepGoalState,
        val sleepGoalMinutes: Int,
        val sleepGoalText: String,
        val todaySummaryIconResId: Int,
        val todaySummaryMessageResId: Int,
        val sleepDataAccessors: SleepDataAccessors,
        val isAddManualDataVisible: Boolean,
        val addSleepDataClicked: ActionFlow<suspend () -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val sleepGoalClicked: ActionFlow<suspend () -> Unit>,
        val sleepDataClicked: ActionFlow<suspend () -> Unit>,
        val sleepStagesInfoClicked: ActionFlow<suspend (ChartType) -> Unit>,
        val sleepScoreInfoClicked: ActionFlow<suspend (ChartType) -> Unit>,
        val dailyChartViewed: ActionFlow<suspend (SleepDashboardData.DailyData, DailySleepStagesData, Int) -> Unit>,
        val weeklyChartViewed: ActionFlow<suspend (SleepDashboardData.WeeklyData, WeeklySleepStagesData, Int) -> Unit>,
        val weeklyStatsClicked: ActionFlow<suspend (SleepDashboardData.WeeklyData, Int, Int) -> Unit>,
        val weeklyStagesClicked: ActionFlow<suspend (SleepStageFormattedValues, Int, Int, Int, String, WeeklySleepStagesData) -> Unit>,
        val weeklyScoreClicked: ActionFlow<suspend (WeeklySleepStagesData, Int, Int, Int, String) -> Unit>,
        val healthConnectBannerProps: HealthConnectBannerProps,
        val shouldShowFitnessTrackerBanner: Boolean,
        val fitnessTrackerBannerClicked: ActionFlow<suspend () -> Unit>,
    ) : DashboardState()

    /**
     * As a data object with no fields, every Initial compares equal and its toString prints just
     * its name.
     */
    data object Initial : DashboardState()
}
