package steps.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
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

        // The callbacks under the names the first commit's screen (StepsStatsDashboardScreenKt) reads.
        val onNavigateBackButtonClicked: ActionFlow<suspend () -> Unit> get() = backClicked
        val onAddStepsClicked: ActionFlow<suspend () -> Unit> get() = addStepsButtonClicked
        // The step goal is the dashboard's one setting.
        val onSettingsClicked: ActionFlow<suspend () -> Unit> get() = stepGoalClicked
        // The rationale snackbar's allow: the rationale click; the grant it leads to is onPermissionRationaleClicked.
        val onAllowPhysicalActivityClicked: ActionFlow<suspend () -> Unit> get() = onPermissionRationaleClick
        val onPermissionRationaleClicked: ActionFlow<suspend (Boolean) -> Unit> get() = onUnlockViaRationale
        val onOpenHealthConnectSettingsClicked: ActionFlow<suspend () -> Unit> get() = healthConnectBannerProps.setupClicked

        /** A tapped bar of the daily chart of [page] days ago (the screen's selected page, today by default). */
        suspend fun onDailyChartCellClicked(data: DailyStepsData, index: Int, page: Int = 0) =
            dailyChartClicked.action(data, index, page)

        /** A tapped bar of the weekly chart of [page] weeks ago. */
        suspend fun onWeeklyChartCellClicked(data: WeeklyStepsData, index: Int, page: Int = 0) =
            weeklyChartClicked.action(data, index, page)

        /** The steps chart's touch offset (null: no touch), kept in [scope]; the name StepsChart reads. */
        @Suppress("UNCHECKED_CAST")
        val chartState: MutableState<Offset?> get() = scope as MutableState<Offset?>

        /** The steps chart's lock icon: as the steps circle's, the unlock click. */
        suspend fun onLockClick() = allowPhysicalActivityClicked.action()

        /** A tap anywhere on the screen: nothing in the program reacts to it (written from its caller alone). */
        fun onInteractionDetected() = Unit
    }
}
