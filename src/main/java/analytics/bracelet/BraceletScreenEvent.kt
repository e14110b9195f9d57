/*
 * Defines the closed set of band screen events, as actions of type BandAction. Events without data
 * are singleton objects. The rest are data classes that carry the screen source, permission
 * result, chart type or metric values needed to describe the moment. Four permission-prompt
 * variants also implement UiEffect and carry a timestamp. LocationConfirmClicked is a plain class
 * with hand-written equality instead of a data class.
 */
package analytics.bracelet

import app.band.state2.PermissionTapAction
import app.band.state2.SleepDashboardPayload
import app.band.state2.SleepWeeklyScorePayload
import app.band.state2.SleepWeeklyStagesPayload
import app.band.state2.SleepWeeklyStatsPayload
import app.band.state2.StressStatisticsPayload
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import redux.UiEffect
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AboutYourHeartRateSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ViewStateType
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

/**
 * Being sealed, every subtype is known at compile time, so a `when` over BraceletScreenEvent with
 * no else branch must list each subtype and fails to compile when a new one is added.
 */
sealed class BraceletScreenEvent : BandAction {
    /**
     * A data object is a single instance whose equals matches only itself and whose toString is
     * its simple name, so it suits events that carry nothing.
     */
    data object MyBandSuccessSnackBarShowed : BraceletScreenEvent()
    data class BandTurnOnLocationViewed(val screenName: ScreenNameSource) : BraceletScreenEvent()
    data class BandBluetoothConfirmScreenViewed(val screenNameSource: ScreenNameSource) : BraceletScreenEvent()
    data class BandOnboardingFinished(val callSource: CallSource) : BraceletScreenEvent()
    data object CreateAccountClicked : BraceletScreenEvent()
    data object LoginClicked : BraceletScreenEvent()
    data class BandConnectScreenViewed(val screenName: ScreenNameSource) : BraceletScreenEvent()
    data object BandConnectSkipViewed : BraceletScreenEvent()
    data object Disconnected : BraceletScreenEvent()
    data object UserGuideClicked : BraceletScreenEvent()
    data object SettingsBackClicked : BraceletScreenEvent()
    data class ActivationFailedScreenViewed(val activationErrorType: ActivationErrorType) : BraceletScreenEvent()
    /**
     * The timestamp is the only property, and data-class equality compares it, so two rationale
     * requests made at different times compare unequal; without it every instance would be equal
     * to every other.
     */
    data class BandBluetoothPermissionShouldShowRationale(val timestamp: Long) : BraceletScreenEvent(), UiEffect
    data class BandBluetoothPermissionShouldShowSettings(val timestamp: Long) : BraceletScreenEvent(), UiEffect
    /**
     * The location pair mirrors the Bluetooth pair above, with the same timestamp-based equality;
     * rationale and settings stay distinct types, so a `when` can route them separately.
     */
    data class BandLocationPermissionShouldShowRationale(val timestamp: Long) : BraceletScreenEvent(), UiEffect
    data class BandLocationPermissionShouldShowSettings(val timestamp: Long) : BraceletScreenEvent(), UiEffect
    data class ActivationImpossibleScreenViewed(val activationErrorType: ActivationErrorType) : BraceletScreenEvent()
    data object ActivationSucceedScreenViewed : BraceletScreenEvent()
    data object SkipBatteryOptimization : BraceletScreenEvent()
    data object DenyBatteryOptimization : BraceletScreenEvent()
    data object DisplayTimeoutClicked : BraceletScreenEvent()
    data class MyBandUpdateTriggered(val source: BandRefreshTriggerSource) : BraceletScreenEvent()
    /**
     * The MAC address is kept as a raw String with no format check here, so an empty or malformed
     * value is stored as given.
     */
    data class ItemInListDevicesClicked(val macAddress: String) : BraceletScreenEvent()
    data object MyBandErrorSnackBarShowed : BraceletScreenEvent()
    /**
     * Only stressLevel may be null; the sleep figures, the firmware version text and the access
     * source must always be supplied when the event is built.
     */
    data class BandDetailsScreenViewed(
        val sleepScore: Float,
        val sleepGoal: Float,
        val stressLevel: Int?,
        val availableFirmwareVersion: String,
        val accessSource: HealthConnectAccessSource
    ) : BraceletScreenEvent()

    data object FirmwareClicked : BraceletScreenEvent()
    data class MacAddressCopyClicked(val macAddress: String) : BraceletScreenEvent()
    /**
     * The flag and the version are independent fields, and nothing here makes availableVersion
     * non-null when isFirmwareAvailable is true or null when it is false.
     */
    data class PelviVanScreenViewed(val isFirmwareAvailable: Boolean, val availableVersion: String?) : BraceletScreenEvent()
    data class TurnOnBluetoothClicked(val screenName: ScreenNameSource, val result: PermissionRequestResult) : BraceletScreenEvent()
    data class BandTurnOnLocationClicked(val screenName: ScreenNameSource, val result: PermissionRequestResult) : BraceletScreenEvent()
    data class BandTurnOnBluetoothViewed(val screenName: ScreenNameSource) : BraceletScreenEvent()
    data class BluetoothConfirmClicked(val result: PermissionRequestResult, val screenNameSource: ScreenNameSource) : BraceletScreenEvent()

    // Carries no data; all instances share one hash code.
    class LocationConfirmClicked : BraceletScreenEvent() {
        // With no state to compare, equality reduces to a type check, so any two instances are
        // equal; the identity test only short-circuits the same reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is LocationConfirmClicked
        }

        override fun hashCode(): Int = javaClass.hashCode()

        // Returns the same fixed text for every instance; the result and screenNameSource it
        // prints are not properties of this class.
        override fun toString(): String = "LocationConfirmClicked(result=null, screenNameSource=null)"
    }

    data class LocationRequestButtonClicked(val result: PermissionRequestResult) : BraceletScreenEvent()
    data class HeartRateSwitchClicked(val enabled: Boolean) : BraceletScreenEvent()
    data object BandBrightnessPopupViewed : BraceletScreenEvent()
    /**
     * The screen source defaults to null, so callers may omit it; an event built with no argument
     * equals one built with an explicit null.
     */
    data class SupportClicked(val screenNameSource: ScreenNameSource? = null) : BraceletScreenEvent()
    data object BandIgnoreBatteryOptimisationConfirmViewed : BraceletScreenEvent()
    data class BandIgnoreBatteryOptimisationScreenViewed(val screenName: ScreenNameSource) : BraceletScreenEvent()
    data class BandIgnoreBatteryOptimisationClick(val screenName: ScreenNameSource, val result: PermissionRequestResult) :
        BraceletScreenEvent()

    data object BandChargingScreenViewed : BraceletScreenEvent()
    data class BandLocationConfirmViewed(val screenNameSource: ScreenNameSource) : BraceletScreenEvent()
    data object SendBandLocationScreenViewed : BraceletScreenEvent()
    data object BandBluetoothScreenViewed : BraceletScreenEvent()
    data object FindBandVibrateScreenViewed : BraceletScreenEvent()
    data object FindBandVibrateAgainClicked : BraceletScreenEvent()
    data object WelcomeWebFlowScreenViewed : BraceletScreenEvent()
    data class BandNeedToLoginSceenViewed(val activationPlace: BraceletActivationSource) : BraceletScreenEvent()

    /**
     * The payload defaults to null, so a back press that has no permission tap attached is built
     * as BackClicked() and equals BackClicked(null).
     */
    data class BackClicked(val payload: PermissionTapAction? = null) : BraceletScreenEvent()
    data class HelpButtonClicked(
        val helpViewSource: HelpViewSource
    ) : BraceletScreenEvent()

    data object CloseHelpScreenClicked : BraceletScreenEvent()

    /**
     * The sleep payload, the dashboard that raised the view and how Health Connect was reached
     * travel together; all three are required and take part in equality.
     */
    data class SleepStatisticsChartViewed(
        val sleepDashboardPayload: SleepDashboardPayload,
        val source: SleepDashboardCallSource,
        val accessSource: HealthConnectAccessSource
    ) : BraceletScreenEvent()

    data class WeeklySleepScoreChartClicked(
        val payload: SleepWeeklyScorePayload,
        val source: SleepDashboardCallSource
    ) : BraceletScreenEvent()

    data class WeeklySleepStagesChartClicked(
        val payload: SleepWeeklyStagesPayload,
        val source: SleepDashboardCallSource
    ) : BraceletScreenEvent()

    data class WeeklySleepStatisticsChartClicked(
        val payload: SleepWeeklyStatsPayload,
        val source: SleepDashboardCallSource
    ) : BraceletScreenEvent()

    data class StressStatisticsScreenViewed(
        val payload: StressStatisticsPayload,
        val source: StressDashboardCallSource
    ) : BraceletScreenEvent()

    /**
     * The chart type and the heart-rate dashboard source together identify which info button was
     * pressed; the same pair recurs in HrvInfoClicked and HeartRateZonesInfoClicked.
     */
    data class NormalMaximumHeartRateInfoClicked(
        val type: ChartType,
        val source: HeartRateDashboardCallSource
    ) : BraceletScreenEvent()

    data class SleepScoreInfoClicked(
        val chartType: ChartType,
        val source: SleepDashboardCallSource
    ) : BraceletScreenEvent()

    data class SleepStagesInfoClicked(
        val chartType: ChartType,
        val source: SleepDashboardCallSource
    ) : BraceletScreenEvent()

    data class StressLevelChartInfoClicked(val source: StressDashboardCallSource) : BraceletScreenEvent()
    data class StressLevelRefreshClicked(val source: StressDashboardCallSource) : BraceletScreenEvent()
    /**
     * The insight text is carried verbatim along with whether the card was flipped, so two clicks
     * on the same card in different flip states compare unequal.
     */
    data class SleepInsightClicked(
        val isFlipped: Boolean,
        val insightText: String,
        val source: SleepDashboardCallSource
    ) : BraceletScreenEvent()

    data class SleepGoalClicked(val source: SleepDashboardCallSource) : BraceletScreenEvent()
    data class SleepGoalScreenViewed(val source: SleepDashboardCallSource) : BraceletScreenEvent()
    /**
     * ViewStateType is the only data, so each distinct view state of the search-and-connect screen
     * yields a distinct event value.
     */
    data class ScreenStateSearchAndConnectViewed(val viewStateType: ViewStateType) : BraceletScreenEvent()
    data class BluetoothRequestButtonClicked(val result: PermissionRequestResult) : BraceletScreenEvent()
    data class HeartRateTipClicked(
        val source: AboutYourHeartRateSource,
        val dashboardSource: HeartRateDashboardCallSource
    ) : BraceletScreenEvent()

    data class HrvInfoClicked(
        val type: ChartType,
        val source: HeartRateDashboardCallSource
    ) : BraceletScreenEvent()

    data class HeartRateZonesInfoClicked(
        val type: ChartType,
        val source: HeartRateDashboardCallSource
    ) : BraceletScreenEvent()

    /**
     * Both offsets are nullable, and nothing here ties which one is set to chartType; a caller may
     * pass one, both or neither.
     */
    data class HeartRateStatsRefreshClicked(
        val chartType: ChartType,
        val daysFromCurrentDay: Int?,
        val weeksFromCurrentWeek: Int?,
        val dashboardSource: HeartRateDashboardCallSource
    ) : BraceletScreenEvent()

    /**
     * The goals are required Ints while the measured counts are nullable; distance and calories
     * arrive as Strings, so no unit or number formatting happens in this class.
     */
    data class StepsStatisticsDashboardViewed(
        val chartType: ChartType,
        val daysFromCurrentDay: Int?,
        val weeksFromCurrentWeek: Int?,
        val todaySteps: Int?,
        val weeklyAverageSteps: Int?,
        val activeHours: Int?,
        val activeWeekdays: Int?,
        val dailyStepGoal: Int,
        val monthlyStepGoal: Int,
        val dailyDistance: String?,
        val dailyCalories: String?,
        val categorySource: StepStatisticsCallSource,
        val accessSource: HealthConnectAccessSource
    ) : BraceletScreenEvent()

    /**
     * Every field is non-null here, unlike the dashboard-view events; pctOfTodaySteps is a Double
     * supplied by the caller and is not derived from steps and todaySteps in this class.
     */
    data class DailyStepsStatisticsChartClicked(
        val daysFromCurrentDay: Int,
        val todaySteps: Int,
        val hour: Int,
        val activeHours: Int,
        val pctOfTodaySteps: Double,
        val steps: Int,
    ) : BraceletScreenEvent()

    /**
     * dayNum and weekFirstDay are Strings in this event, while WeeklyHrvChartClicked types dayNum
     * as Int, so matching the two needs a conversion.
     */
    data class WeeklyStepsStatisticsChartClicked(
        val weeksFromCurrentWeek: Int,
        val weeklyAvgSteps: Int,
        val dayNum: String,
        val deltaFromAverageSteps: Int,
        val steps: Int,
        val weekFirstDay: String,
        val source: StepStatisticsCallSource,
    ) : BraceletScreenEvent()

    /**
     * Records one hourly bar of the daily heart-rate chart with its minimum and maximum; no check
     * here keeps hourlyMin at or below hourlyMax.
     */
    data class DailyHeartRateStatisticsChartClicked(
        val daysFromCurrentDay: Int,
        val hour: Int,
        val hourlyMin: Int,
        val hourlyMax: Int,
        val source: HeartRateDashboardCallSource,
    ) : BraceletScreenEvent()

    /**
     * The weekly counterpart of the daily heart-rate click, carrying per-day extremes plus the
     * week's first day as text.
     */
    data class WeeklyHeartRateStatisticsChartClicked(
        val weeksFromCurrentWeek: Int,
        val dayNum: String,
        val dailyMin: Int,
        val dailyMax: Int,
        val weekFirstDay: String,
        val source: HeartRateDashboardCallSource,
    ) : BraceletScreenEvent()

    /**
     * Carries one hourly average HRV value for the selected day offset.
     */
    data class DailyHrvChartClicked(
        val daysFromCurrentDay: Int,
        val hour: Int,
        val hourlyAvg: Int,
        val source: HeartRateDashboardCallSource,
    ) : BraceletScreenEvent()

    /**
     * Unlike the weekly heart-rate and step clicks, dayNum is an Int here, and there is no
     * weekFirstDay field.
     */
    data class WeeklyHrvChartClicked(
        val weeksFromCurrentWeek: Int,
        val dayNum: Int,
        val dayAvg: Int,
        val source: HeartRateDashboardCallSource,
    ) : BraceletScreenEvent()

    /**
     * Almost every metric is nullable so the event can be built for a chart with partial or no
     * data; only chartType, tipsShown and the two sources are always present.
     */
    data class HeartRateStatisticsChartViewed(
        val chartType: ChartType,
        val daysFromCurrentDay: Int?,
        val weeksFromCurrentWeek: Int?,
        val dailyMin: Int?,
        val dailyMax: Int?,
        val weeklyMin: Int?,
        val weeklyMax: Int?,
        val normalMaximum: Int?,
        val dailyAvgHrv: Int?,
        val weeklyAvgHrv: Int?,
        val tipsShown: Boolean,
        val source: HeartRateDashboardCallSource,
        val accessSource: HealthConnectAccessSource
    ) : BraceletScreenEvent()
}
