/*
 * Models the heart rate dashboard screen as either an initial state or an available state that
 * bundles the loaded chart, zone and banner data with the action flows the UI calls into. Each
 * user event is carried as a suspend lambda inside an ActionFlow, so one Available object gives
 * the UI both what to draw and where to send every event it raises.
 */
package app.heartrate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import actions.ActionFlow
import app.dashboard.chart.DashboardChartPagerViewState
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType

/**
 * Sealed, so an exhaustive when over the state needs only the Initial and Available branches shown
 * here.
 */
sealed class DashboardHeartRateState {

    /**
     * Carries no data; as a data object it compares equal only to itself and prints its own name
     * in toString.
     */
    data object Initial : DashboardHeartRateState()

    data class Available(
        val dashboardChartPagerViewState: DashboardChartPagerViewState,
        val dangerZone: Int,
        val todayNormalMaximumBpm: HeartRateStatus,
        val isExceededTooltipViewed: Boolean,
        val heartRateZones: ArrayList<HeartRateZone>,
        val heartRateDataAccessors: HeartRateDataAccessors,
        val showHrv: Boolean,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val normalMaximumInfoClicked: ActionFlow<suspend (ChartType) -> Unit>,
        val heartRateZonesInfoClicked: ActionFlow<suspend (ChartType) -> Unit>,
        val exceededTooltipViewed: ActionFlow<suspend () -> Unit>,
        val aboutMaxHeartRateClicked: ActionFlow<suspend () -> Unit>,
        val whatCanYouDoToLowerItClicked: ActionFlow<suspend () -> Unit>,
        val hrvInfoClicked: ActionFlow<suspend (ChartType) -> Unit>,
        val dailyChartViewed: ActionFlow<suspend (ChartData.DailyData, Int) -> Unit>,
        val weeklyChartViewed: ActionFlow<suspend (ChartData.WeeklyData, Int) -> Unit>,
        val dailyChartClicked: ActionFlow<suspend (ChartData.DailyData, Int, Int) -> Unit>,
        val weeklyChartClicked: ActionFlow<suspend (ChartData.WeeklyData, Int, Int) -> Unit>,
        val dailyHrvChartClicked: ActionFlow<suspend (ChartDataWithAverage.AverageDailyData, Int, Int) -> Unit>,
        val weeklyHrvChartClicked: ActionFlow<suspend (ChartDataWithAverage.AverageWeeklyData, Int, Int) -> Unit>,
        val dailyChartTodayClicked: ActionFlow<suspend (Int) -> Unit>,
        val weeklyChartCurrentClicked: ActionFlow<suspend (Int) -> Unit>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val shouldShowHealthConnectBanner: Boolean,
        val healthConnectBannerType: HealthConnectBannerType,
        val onHealthConnectSetupClick: ActionFlow<suspend () -> Unit>,
        val onHealthConnectBannerViewed: ActionFlow<suspend () -> Unit>,
        val onHealthConnectBannerKeepClick: ActionFlow<suspend () -> Unit>,
        val onHealthConnectBannerCloseClick: ActionFlow<suspend () -> Unit>,
        val onHealthConnectBannerHideConfirmed: ActionFlow<suspend () -> Unit>,
        val shouldShowFitnessTrackerBanner: Boolean,
        val fitnessTrackerBannerClicked: ActionFlow<suspend () -> Unit>,
    ) : DashboardHeartRateState() {
        // Declared in the body rather than the constructor, so the generated equals, hashCode,
        // toString and copy ignore it: two Available values with equal fields compare equal
        // whatever this holds, and copy gives a fresh holder starting at null.
        val stateHolder: MutableState<Any?> = mutableStateOf(null)
    }
}
