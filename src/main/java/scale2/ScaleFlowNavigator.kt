/*
 * Declares one wide contract for the scale and weight screens: navigation and screen opening,
 * scale connection and activation, measurement syncing, saving and deleting weight entries, unit
 * and settings changes, and analytics tracking. Members mix suspend functions with plain ones; the
 * plain ones include the lifecycle hooks onStart and onResume, every track method and most open
 * methods. A few methods return Flow streams of connection state, search state, measure units and
 * device data for callers to collect. The interface declares no properties, so every input, such
 * as HardwareState, WeightScreenState or LoadState, arrives as a parameter snapshot.
 */
package scale2

import app.functions2.ConnectionState2
import app.functions2.IxleZaMeasurement
import app.functions2.ScaleMeasurementsData
import app.functions2.SearchState
import app.location.LocationState
import app.scale.ScaleMeasurementsState
import com.jalvivo.obvibex.domainscales.ConnectionFailReason
import com.jalvivo.obvibex.domainscales.model.ScaleConnectionStrategy
import com.jalvivo.obvibex.domainscales.model.ScaleMeasureUnit
import com.jalvivo.obvibex.domainscales.model.ScaleMeasurementType
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.scale.utils.InteractionSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectHelpSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectRetrySource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectSkipSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleDetailsSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleSupportSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.scale.ScaleConnectionState
import app.scale.state.ScaleEntryPoint
import app.factories6.FeatureAccessState
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import healthmetrics.LocalMetricsState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import permissions.PermissionState
import purchase.flow.PurchaseFlowState
import app.scale.ScaleState
import profilesync.LoadState
import profilesync.UserState
import allevel.WeightHistoryEntry
import app.weight.WeightScreenState

interface ScaleFlowNavigator {
    fun trackWeightAdded(entryId: String, screenSource: AddWeightTapSource, dataSource: HealthDataPointSource)
    fun onScaleBackPressed()
    fun onStart()
    suspend fun requestSupport(source: ScaleSupportSource, userPropertiesState: LoadState)
    fun closeScreen()
    fun openWeightEntry(count: Int, source: AddWeightTapSource)
    suspend fun showPermissionsDialog()
    suspend fun showConnectionError(reason: ConnectionFailReason)
    fun navigateToMeasurementDetails(assignedHardwareState: AssignedHardwareState)
    fun openScaleDetails(scaleState: ScaleState)
    suspend fun hideConnectionDialog()
    fun onScaleSetupFinished()
    /**
     * Accepts any LoadState variant, unlike confirmMeasurement and updateMeasurement, which
     * require LoadState.Loaded.
     */
    suspend fun activateScale(source: ScaleActivationSource, userPropertiesState: LoadState)
    suspend fun showConnectingScreen()

    /**
     * Every state it works from arrives as a parameter, so the caller must pass current snapshots
     * of all five; openConnectingScreen is a caller-chosen flag.
     */
    suspend fun syncScaleMeasurement(
        scaleState: ScaleState,
        permissionsState: PermissionState,
        locationState: LocationState,
        consentsState: ConsentsState,
        hardwareState: HardwareState,
        openConnectingScreen: Boolean,
    )

    /**
     * Takes the target MeasurementSystem together with connection and hardware state, whereas
     * syncMeasurementSystem takes the system alone.
     */
    suspend fun saveMeasurementUnits(
        system: MeasurementSystem,
        connectionState: ScaleConnectionState,
        hardwareState: HardwareState,
    )

    /**
     * The observe methods are plain calls that return Flow values rather than suspending.
     */
    fun observeMeasureUnits(): Flow<ScaleMeasureUnit>
    fun openHeightSettings()
    fun openTargetWeightSettings()
    fun observeConnectionState(): Flow<ConnectionState2>
    fun openConnectHelp(source: ScaleConnectHelpSource)
    suspend fun loadScaleSettings()
    suspend fun loadScaleProfiles()
    suspend fun connectScale(source: ScaleActivationSource)
    fun updateActivationSource(activationSource: ScaleActivationSource, userPropertiesState: LoadState)
    suspend fun fetchWeightsForDate(date: LocalDate)
    fun clearDraft()
    suspend fun showPaywall()
    suspend fun hideKeyboard()

    /**
     * A Boolean delete flag travels with the entry; saveWeightFromTap takes the same pair with an
     * AddWeightTapSource in place of WeightScreenState.
     */
    suspend fun saveWeight(solriLor: WeightHistoryEntry, delete: Boolean, weightState: WeightScreenState)
    suspend fun checkScaleActive(source: ScaleActivationSource)

    /**
     * Weight is a bare Float passed together with a MeasurementSystem, a LocalDate and the current
     * user state.
     */
    suspend fun saveWeightWithDetails(
        solriLor: WeightHistoryEntry,
        date: LocalDate,
        weight: Float,
        system: MeasurementSystem,
        weightState: WeightScreenState,
        userState: UserState,
    )

    suspend fun deleteWeight(count: Int, weightState: WeightScreenState)
    /**
     * Returns Unit and does not suspend, unlike the observe methods that return a Flow.
     */
    fun observeScaleState()
    fun selectTab(tab: Int)
    suspend fun showRetryDialog()
    suspend fun saveWeightFromTap(solriLor: WeightHistoryEntry, delete: Boolean, source: AddWeightTapSource)
    /**
     * Requires LoadState.Loaded, so callers must narrow the user properties to the loaded case
     * before calling; updateMeasurement has the same requirement.
     */
    suspend fun confirmMeasurement(userProperties: LoadState.Loaded)
    suspend fun handleScaleResult(purchasesState: PurchaseFlowState, activationSource: ScaleActivationSource)
    suspend fun updateMeasurement(userProperties: LoadState.Loaded, openResult: Boolean)
    suspend fun loadUserData(hardwareState: HardwareState)

    /**
     * The caption and type arguments are raw resource ids; bmiTypeRes may be null.
     */
    fun logMeasurement(
        userState: UserState,
        measurementCaptionRes: Int,
        bmiCaptionRes: Int,
        bmiTypeRes: Int?,
        localMetricsState: LocalMetricsState,
    )

    /**
     * Keyed by MAC address as a String, the same form ScaleConsentsHandler.activateScale takes.
     */
    suspend fun showErrorMessage(macAddress: String)
    suspend fun loadWeight(count: Int, weightState: WeightScreenState)
    suspend fun showWeightDetails(solriLor: WeightHistoryEntry)
    fun onResume()
    /**
     * The failure arrives both as a typed ScaleConnectionError and as a free-text message,
     * alongside the activation source.
     */
    fun reportConnectionError(activationSource: ScaleActivationSource, errorType: ScaleConnectionError, message: String)
    fun onScaleConnected(activationSource: ScaleActivationSource)
    suspend fun resetScaleData()
    fun trackScaleDetailsOpened(source: ScaleDetailsSource)
    suspend fun syncMeasurementSystem(system: MeasurementSystem)
    fun onScaleDisconnected(activationSource: ScaleActivationSource)
    suspend fun disconnectScale()
    suspend fun updateNotifications(granted: Boolean)
    suspend fun deleteAllUnusualWeighIns(delete: Boolean, weightState: WeightScreenState)
    suspend fun connectWithStrategy(connectionStrategy: ScaleConnectionStrategy)
    suspend fun loadHistoryMeasurements()
    fun trackInteraction(type: String, value: String, text: String, interaction: InteractionSource)
    /**
     * Accepts any LoadState, unlike confirmMeasurement and updateMeasurement.
     */
    suspend fun processMeasurement(userProperties: LoadState)
    suspend fun clearAllScaleData()
    suspend fun saveMeasurementType(type: ScaleMeasurementType, hardwareState: HardwareState)
    suspend fun completeScaleSetup(entryPoint: ScaleEntryPoint, userProperties: LoadState)
    suspend fun closeScaleSetup()
    /**
     * Takes offset-aware OffsetDateTime values, unlike the LocalDate and LocalDateTime used by the
     * weight and measurement calls.
     */
    suspend fun syncScaleList(timestamps: List<OffsetDateTime>)
    suspend fun retryConnection(source: ScaleConnectRetrySource)
    fun observeSearchingState(): Flow<SearchState>
    /**
     * Receives the permission outcome as a Boolean; updateNotifications takes a granted flag the
     * same way.
     */
    suspend fun onPermissionRequestResult(granted: Boolean)
    fun observeDeviceEvents(): Flow<ScaleMeasurementsData>

    /**
     * Takes the same entry, date, weight and system as saveWeightWithDetails, but an
     * AddWeightTapSource in place of WeightScreenState.
     */
    suspend fun saveHealthEntry(
        solriLor: WeightHistoryEntry,
        date: LocalDate,
        weight: Float,
        system: MeasurementSystem,
        userState: UserState,
        source: AddWeightTapSource,
    )

    suspend fun openScaleOnboarding(hardwareState: HardwareState, scaleState: ScaleState)
    /**
     * Despite its name, it suspends and returns Unit instead of a Flow, taking the UserState as
     * input.
     */
    suspend fun observeScaleMeasurements(userState: UserState)
    suspend fun refreshScale()
    /**
     * BMI type, score and message all arrive as Strings, with FeatureAccessState as the only typed
     * input.
     */
    fun openBmiDetails(featureAccessState: FeatureAccessState, bmiType: String, bmiScore: String, bmiMessage: String)
    suspend fun skipScaleSetup(source: ScaleConnectSkipSource)
    suspend fun loadProfile()
    fun trackCardClick(featureAccessState: FeatureAccessState, type: ScaleCardType, value: String)
    /**
     * Looks up by String id, whereas deleteWeight and loadWeight take an Int count.
     */
    suspend fun openUnusualSolriLor(id: String, weightState: WeightScreenState)
    fun onScaleSelected(activationSource: ScaleActivationSource)
    fun updateScaleName(position: Int, weight: String, message: String, isSingle: Boolean)
    suspend fun handleMeasurementResult(measurementsState: ScaleMeasurementsState)

    /**
     * Timestamped with a zone-less LocalDateTime, unlike the LocalDate used by the date-based
     * weight calls.
     */
    suspend fun saveMeasurement(
        measurement: IxleZaMeasurement,
        measuredAt: LocalDateTime,
        source: HealthDataPointSource,
        weightState: WeightScreenState,
    )

    fun openScaleInstructions()
    fun trackAddWeightTapped(source: AddWeightTapSource)
    fun showResult(scaleState: ScaleState)
    /**
     * Takes both a target ScaleMeasureUnit and a MeasurementSystem, the two unit types used across
     * this interface.
     */
    suspend fun convertMeasurement(measureToSet: ScaleMeasureUnit, measureUnits: MeasurementSystem)
}
