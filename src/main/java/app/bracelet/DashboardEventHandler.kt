/*
 * Declares the dashboard event contract: refresh and loading, chart display for sleep, heart rate,
 * stress and steps, analytics tracking, permission results and bracelet activation steps. Several
 * imports are renamed. BandGoals is FirmwareUpdateState, BraceletDashboardState is
 * ConnectionState2, DeviceState is BluetoothState, HealthProfile is ReconnectionTrigger,
 * UserProfile is HealthData and WorkoutState is PermissionState, so every signature must be read
 * against the import list. Four names are overloaded: syncDashboardState, handlePermissionResult,
 * recordStepCount and loadDashboardData. Kotlin picks among the overloads by argument count and
 * types. Many show members return Unit?, so their result may be null.
 */
package app.bracelet

import profilesync.LoadState
import app.band.state2.SleepDashboardPayload
import app.band.state2.SleepWeeklyScorePayload
import app.band.state2.SleepWeeklyStagesPayload
import app.band.state2.SleepWeeklyStatsPayload
import app.band.state2.StressStatisticsPayload
import app.band.state.FirmwareUpdateState as BandGoals
import app.band.state.ConnectionState2 as BraceletDashboardState
import app.band.state.BraceletsState
import bluetooth.BluetoothState as DeviceState
import reconnection.ReconnectionTrigger as HealthProfile
import app.lifecycle3.LifecycleState
import app.bracelet.model.HealthData as UserProfile
import permissions.PermissionState as WorkoutState
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AboutYourHeartRateSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ViewStateType
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import hardware.state.HardwareState
import java.time.LocalDateTime
import java.util.Locale

interface DashboardEventHandler {
    fun onDashboardRefresh()
    /**
     * Has the same parameter types as trackDashboardItemShown, so an argument list fits either
     * method and swapping the two calls compiles without error.
     */
    fun trackDashboardItemClicked(braceletsState: BraceletsState,
                                  position: Int,
                                  itemName: String)
    /**
     * All three values are Int, so the compiler cannot catch a swapped order. Arguments must come
     * as min, average, max.
     */
    fun trackHeartRateAverages(minValue: Int,
                               averageValue: Int,
                               maxValue: Int,
                               callSource: HeartRateDashboardCallSource)
    suspend fun loadDashboard()
    fun onBraceletActivationStarted(source: BraceletActivationSource)
    fun trackScreenView(screen: ScreenNameSource)
    fun showSleepChart(chartType: ChartType,
                       callSource: SleepDashboardCallSource): Unit?
    fun onBraceletSyncStarted()
    fun selectSleepChart(chartType: ChartType,
                         callSource: SleepDashboardCallSource)
    fun showHeartRateChart(chartType: ChartType,
                           callSource: HeartRateDashboardCallSource)
    fun showEmptyDashboard(): Unit?
    fun showSleepEmptyState()
    /**
     * Both bounds are nullable, so a range can be open on either side or have no bounds at all.
     */
    fun updateHeartRateRange(chartType: ChartType,
                             minValue: Int?,
                             maxValue: Int?,
                             callSource: HeartRateDashboardCallSource)
    fun openSleepPointEditor(source: AddOrEditSleepDataPointSource,
                             callSource: SleepDashboardCallSource)
    fun trackDashboardItemShown(braceletsState: BraceletsState,
                                position: Int,
                                itemName: String)
    /**
     * title and text are both String, so only their position tells them apart.
     */
    fun showStressNote(title: String,
                       text: String,
                       callSource: StressDashboardCallSource): Unit?
    suspend fun syncDashboardState()
    fun onBraceletConnected(source: BraceletActivationSource,
                            screen: ScreenNameSource)
    /**
     * Four unnamed Ints in a row. Only position gives their meaning, so callers must match the
     * order the implementation reads.
     */
    fun recordHeartRateRange(first: Int,
                             second: Int,
                             third: Int,
                             fourth: Int,
                             callSource: HeartRateDashboardCallSource)
    fun showStressEmptyState(): Unit?
    fun setRefreshing(refreshing: Boolean): Unit?
    suspend fun loadHealthMetrics()
    fun openHelpArticle(articleId: String)
    fun onBraceletActivated(source: BraceletActivationSource,
                            screen: ScreenNameSource)
    fun selectHeartRateChart(chartType: ChartType,
                             callSource: HeartRateDashboardCallSource)
    /**
     * dashboardState is BraceletDashboardState, which is the import alias of ConnectionState2.
     */
    suspend fun loadStepStatistics(force: Boolean,
                                   dashboardState: BraceletDashboardState)
    /**
     * value, minValue and maxValue are non-null Ints and label and period are Strings, so a detail
     * cannot be shown without all five.
     */
    fun showHeartRateDetail(value: Int,
                            label: String,
                            minValue: Int,
                            maxValue: Int,
                            period: String,
                            callSource: HeartRateDashboardCallSource)
    suspend fun loadSleepSummary()
    /**
     * The nine Ints are nullable, and hasData is a separate flag, so a caller can send nulls with
     * hasData true. Implementations must handle that combination.
     */
    fun trackHeartRateStatistics(chartType: ChartType,
                                 first: Int?,
                                 second: Int?,
                                 third: Int?,
                                 fourth: Int?,
                                 fifth: Int?,
                                 sixth: Int?,
                                 seventh: Int?,
                                 eighth: Int?,
                                 ninth: Int?,
                                 hasData: Boolean,
                                 callSource: HeartRateDashboardCallSource,
                                 accessSource: HealthConnectAccessSource)
    fun showSleepWeeklyStats(payload: SleepWeeklyStatsPayload,
                             callSource: SleepDashboardCallSource)
    fun trackSleepStatistics(payload: SleepDashboardPayload,
                             callSource: SleepDashboardCallSource,
                             accessSource: HealthConnectAccessSource)
    suspend fun showStressStatistics(payload: StressStatisticsPayload,
                                     callSource: StressDashboardCallSource)
    fun showHeartRateEmptyState(): Unit?
    fun onDashboardStarted()
    fun onDashboardStopped()
    fun renderViewState(viewStateType: ViewStateType,
                        braceletsState: BraceletsState)
    suspend fun refreshBand(source: BandRefreshTriggerSource)
    fun onBraceletUpdated(source: BraceletActivationSource,
                          screen: ScreenNameSource)
    fun onPermissionGranted(result: PermissionRequestResult,
                            screen: ScreenNameSource)
    fun showStepControls(): Unit?
    fun openHelpView(source: HelpViewSource)
    fun hideSleepChart(): Unit?
    suspend fun syncDeviceData(braceletsState: BraceletsState,
                               hardwareState: LoadState)
    fun onSleepSummaryRequested(callSource: SleepDashboardCallSource)
    fun onDashboardScrolled()
    fun navigateToSleepGoal()
    suspend fun handleFirmwareStage(stage: FirmwareUpdatingStage)
    fun onSleepDataRequested(enabled: Boolean,
                             value: String,
                             callSource: SleepDashboardCallSource)
    suspend fun loadActivityData()
    /**
     * message may be null.
     */
    fun showToast(message: String?, longDuration: Boolean): Unit?
    fun onBraceletRemoved(braceletsState: BraceletsState)
    fun onBraceletActivationFromScreen(source: BraceletActivationSource,
                                       screen: ScreenNameSource)
    suspend fun fetchStressSummary()
    /**
     * Eleven parameters. goals is a FirmwareUpdateState and userProfile is a HealthData, by import
     * alias. firstValue and secondValue are both Float, so their order is fixed only by position.
     * lastSyncTime and count may be null.
     */
    fun trackDashboardOpened(dashboardState: BraceletDashboardState,
                             userProfile: UserProfile,
                             hardwareState: LoadState,
                             goals: BandGoals,
                             lastSyncTime: LocalDateTime?,
                             locale: Locale,
                             firstValue: Float,
                             secondValue: Float,
                             label: String,
                             accessSource: HealthConnectAccessSource,
                             count: Int?)
    fun hideStepEmptyState(): Unit?
    fun handlePermissionResult(result: PermissionRequestResult)
    fun onBraceletActivationCompleted(source: BraceletActivationSource)
    /**
     * The parameter named lifecycleState is typed HardwareState.
     */
    suspend fun loadStressDetail(lifecycleState: HardwareState,
                                 callSource: StressDashboardCallSource)
    /**
     * First recordStepCount overload: Int, Int, String, Int, Int, String. It differs from the
     * later overload by its two String labels. For example, a call with a Double in the fifth
     * place resolves to the other one.
     */
    fun recordStepCount(first: Int,
                        second: Int,
                        firstLabel: String,
                        third: Int,
                        fourth: Int,
                        secondLabel: String,
                        callSource: StepStatisticsCallSource)
    fun onPermissionDenied(result: PermissionRequestResult,
                           screen: ScreenNameSource)
    fun showSleepWeeklyScore(payload: SleepWeeklyScorePayload,
                             callSource: SleepDashboardCallSource)
    fun showMeltaToDisclaimer(visible: Boolean): Unit?
    fun showHeartRateTrend(chartType: ChartType,
                           callSource: HeartRateDashboardCallSource)
    /**
     * Four Ints, then a Double, then a fifth Int. The Double's position sets the order callers
     * must follow.
     */
    fun logHeartRateEvent(first: Int,
                          second: Int,
                          third: Int,
                          fourth: Int,
                          value: Double,
                          fifth: Int)
    fun onPermissionRequested(result: PermissionRequestResult)
    fun onPermissionRationale(result: PermissionRequestResult,
                              screen: ScreenNameSource)
    fun navigateToStressChart()
    fun openInsight(insightId: String)
    /**
     * The first six counts are nullable but seventh and eighth are not, so callers must supply
     * those two even when the rest are missing.
     */
    fun trackStepStatistics(chartType: ChartType,
                            first: Int?,
                            second: Int?,
                            third: Int?,
                            fourth: Int?,
                            fifth: Int?,
                            sixth: Int?,
                            seventh: Int,
                            eighth: Int,
                            firstLabel: String?,
                            secondLabel: String?,
                            callSource: StepStatisticsCallSource,
                            accessSource: HealthConnectAccessSource)
    fun openAboutYourHeartRate(source: AboutYourHeartRateSource,
                               callSource: HeartRateDashboardCallSource)
    suspend fun loadDataPoints()
    fun onStressDataRequested(callSource: StressDashboardCallSource)
    fun showSleepWeeklyStages(payload: SleepWeeklyStagesPayload,
                              callSource: SleepDashboardCallSource)
    fun showSleepDetail(callSource: SleepDashboardCallSource)
    fun showOutdoorSnackbar(): Unit?
    fun onBraceletActivationCancelled(source: BraceletActivationSource,
                                      screen: ScreenNameSource)
    /**
     * Five-argument overload. lifecycleState is a HardwareState, healthProfile a
     * ReconnectionTrigger, deviceState a BluetoothState and workoutState a PermissionState. The
     * zero-argument overload appears further down.
     */
    suspend fun loadDashboardData(braceletsState: BraceletsState,
                                  lifecycleState: HardwareState,
                                  healthProfile: HealthProfile,
                                  deviceState: DeviceState,
                                  workoutState: WorkoutState)
    fun navigateToWorkoutList()
    fun onPermissionSettingsOpened(result: PermissionRequestResult,
                                   screen: ScreenNameSource)
    fun navigateToAppSettings()
    fun navigateToDevicesList()
    fun trackHeartRateZones(first: Int,
                            second: Int,
                            third: Int,
                            callSource: HeartRateDashboardCallSource)
    fun handleBraceletActivationFromDevMenu(source: BraceletActivationSource)
    /** Loads the dashboard items for the assigned band, its connection and the app's lifecycle. */
    suspend fun loadDashboardItems(braceletsState: BraceletsState,
                                   hardwareState: HardwareState,
                                   lifecycleState: LifecycleState,
                                   bluetoothState: DeviceState,
                                   permissionState: WorkoutState)
    fun onDisplayTimeoutClicked()
    fun closeConnectionFailed()
    fun closeActivationError()
    fun hideProgressIndicator()
    fun onBackClicked()
    fun resetDashboardState()
    fun showFindBandDialog()
    fun openSedentaryReminderScreen()
    /**
     * Two-argument overload of handlePermissionResult. It adds the ScreenNameSource to the
     * one-argument form.
     */
    fun handlePermissionResult(result: PermissionRequestResult, screen: ScreenNameSource)
    /**
     * Two-argument overload of syncDashboardState, taking a flag and a ConnectionState2 by alias.
     */
    suspend fun syncDashboardState(enabled: Boolean, connectionState: BraceletDashboardState)
    fun onBluetoothScreenViewed(source: BraceletActivationSource)
    fun trackNeedToLogin(source: BraceletActivationSource)
    fun onBluetoothConfirmClicked(result: PermissionRequestResult, screen: ScreenNameSource)
    /**
     * Takes a MAC address string for the snackbar.
     */
    fun showSnackbar(macAddress: String): Unit?
    fun onSleepStagesInfoClicked(chartType: ChartType, callSource: SleepDashboardCallSource)
    fun onBluetoothConfirmScreenViewed(source: BraceletActivationSource, screen: ScreenNameSource)
    /**
     * Only dailyStepsGoal and weeklyStepsGoal are non-null Ints. Every other count and both text
     * values may be null, so the chart must render with any of them absent.
     */
    fun showStepChart(chartType: ChartType,
                      daysFromCurrentDay: Int?,
                      weeksFromCurrentWeek: Int?,
                      todaySteps: Int?,
                      weeklyAverageSteps: Int?,
                      activeHours: Int?,
                      activeWeekDays: Int?,
                      dailyStepsGoal: Int,
                      weeklyStepsGoal: Int,
                      dailyDistance: String?,
                      dailyCalories: String?,
                      categorySource: StepStatisticsCallSource,
                      accessSource: HealthConnectAccessSource)
    /**
     * Zero-argument overload of loadDashboardData.
     */
    suspend fun loadDashboardData()
    fun onSensitiveDataConsentChanged(isGranted: Boolean)
    /**
     * Second recordStepCount overload: Int, Int, Int, Int, Double, Int. The Double in fifth place
     * keeps it apart from the overload with String labels.
     */
    fun recordStepCount(daysFromCurrentDay: Int,
                        todaySteps: Int,
                        hour: Int,
                        activeHours: Int,
                        pctOfTodaySteps: Double,
                        stepCount: Int)
    /**
     * The parameter types match trackDashboardOpened exactly, in the same order, so one argument
     * list fits both methods and the compiler cannot flag a call made to the wrong one.
     */
    fun saveSleepRecord(connectionState: BraceletDashboardState,
                        healthData: UserProfile,
                        loadState: LoadState,
                        firmwareUpdateState: BandGoals,
                        lastSyncDate: LocalDateTime?,
                        locale: Locale,
                        goal: Float,
                        sleepScore: Float,
                        firmwareVersion: String,
                        accessSource: HealthConnectAccessSource,
                        stressLevel: Int?)
    /**
     * Returns Unit?, like the other show and hide members.
     */
    fun refreshSleepData(): Unit?
}
