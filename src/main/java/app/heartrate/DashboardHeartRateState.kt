package app.heartrate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import actions.ActionFlow
import app.dashboard.chart.DashboardChartPagerViewState
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType

/**
 * The screen is either Initial, with nothing to show yet, or Available, holding all chart data,
 * banner flags and every user-action callback.
 */
sealed class DashboardHeartRateState {

    data object Initial : DashboardHeartRateState()

    /**
     * The generated equals, hashCode and copy cover only constructor properties, so every callback
     * flow takes part in state equality.
     */
    data class Available(
        val dashboardChartPagerViewState: DashboardChartPagerViewState,
        val dangerZone: Int,
        val todayNormalMaximumBpm: HeartRateStatus,
        val isExceededTooltipViewed: Boolean,
        val heartRateZones: ArrayList<HeartRateZone>,
        val heartRateDataAccessors: HeartRateDataAccessors,
        val showHrv: Boolean,
        val backClicked: ActionFlow,
        val normalMaximumInfoClicked: AState1Flow<ChartType>,
        val heartRateZonesInfoClicked: AState1Flow<ChartType>,
        val exceededTooltipViewed: ActionFlow,
        val aboutMaxHeartRateClicked: ActionFlow,
        val whatCanYouDoToLowerItClicked: ActionFlow,
        val hrvInfoClicked: AState1Flow<ChartType>,
        val dailyChartViewed: AState2Flow<ChartData.DailyData, Int>,
        val weeklyChartViewed: AState2Flow<ChartData.WeeklyData, Int>,
        val dailyChartClicked: AState3Flow<ChartData.DailyData, Int, Int>,
        val weeklyChartClicked: AState3Flow<ChartData.WeeklyData, Int, Int>,
        val dailyHrvChartClicked: AState3Flow<HrvChartData.AverageDailyData, Int, Int>,
        val weeklyHrvChartClicked: AState3Flow<HrvChartData.AverageWeeklyData, Int, Int>,
        val dailyChartTodayClicked: AState1Flow<Int>,
        val weeklyChartCurrentClicked: AState1Flow<Int>,
        val screenViewed: ActionFlow,
        val shouldShowHealthConnectBanner: Boolean,
        val healthConnectBannerType: HealthConnectBannerType,
        val onHealthConnectSetupClick: ActionFlow,
        val onHealthConnectBannerViewed: ActionFlow,
        val onHealthConnectBannerKeepClick: ActionFlow,
        val onHealthConnectBannerCloseClick: ActionFlow,
        val onHealthConnectBannerHideConfirmed: ActionFlow,
        val shouldShowFitnessTrackerBanner: Boolean,
        val fitnessTrackerBannerClicked: ActionFlow,
    ) : DashboardHeartRateState() {
        // Declared in the body, so it is left out of equals and hashCode, and each copy() gets a
        // new holder starting at null.
        val stateHolder: MutableState<Any?> = mutableStateOf(null)
    }
}
