package steps.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dashboard.chart.DashboardChartPagerViewState
import actions.ActionFlow
import healthconnect.banner.HealthConnectBannerProps
import steps.dashboard.StepsChartData.DailyStepsData
import steps.dashboard.StepsChartData.WeeklyStepsData

/**
 * Sealed, so a when over a PageState covers Initial and Available with no else branch.
 */
sealed class ChartState {

    /**
     * Carries no data, so there is only one Initial instance.
     */
    data object Initial : ChartState()

    /**
     * Equality compares every constructor field, so remember blocks keyed on this state rerun when
     * any field changes.
     */
    data class Available(
        val dashboardChartPagerViewState: DashboardChartPagerViewState,
        val stepGoal: Int,
        val todaySummaryIconResId: Int,
        val todaySummaryMessageResId: Int,
        val stepsDataAccessors: StepsDataAccessors,
        val highlights: StepsStatsState,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val addStepsButtonClicked: ActionFlow<suspend () -> Unit>,
        val stepGoalClicked: ActionFlow<suspend () -> Unit>,
        val stepDataClicked: ActionFlow<suspend () -> Unit>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val shouldShowStepsData: Boolean,
        val isLocked: Boolean,
        val allowPhysicalActivityClicked: ActionFlow<suspend () -> Unit>,
        val onUnlockViaRationale: ActionFlow<suspend (Boolean) -> Unit>,
        val onPermissionRationaleClick: ActionFlow<suspend () -> Unit>,
        val dailyChartViewed: ActionFlow<suspend (DailyStepsData, Int) -> Unit>,
        val weeklyChartViewed: ActionFlow<suspend (WeeklyStepsData, Int) -> Unit>,
        val dailyChartClicked: ActionFlow<suspend (DailyStepsData, Int, Int) -> Unit>,
        val weeklyChartClicked: ActionFlow<suspend (WeeklyStepsData, Int, Int) -> Unit>,
        val healthConnectBannerProps: HealthConnectBannerProps,
        val shouldShowFitnessTrackerBanner: Boolean,
        val fitnessTrackerBannerClicked: ActionFlow<suspend () -> Unit>
    ) : ChartState() {
        // Not part of equals/hashCode/toString; starts out empty.
        val scope: MutableState<Any?> = mutableStateOf(null)
    }
}
