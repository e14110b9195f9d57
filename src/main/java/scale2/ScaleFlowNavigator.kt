package scale2

import bluetooth.BluetoothState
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
import devices.ScaleDevice
import app.factories6.FeatureAccessState
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import java.time.LocalDate
import java.time.LocalDateTime
import measurements.MeasurementContext
import kotlinx.coroutines.flow.Flow
import scaledata.NewWeightSettings
import scaledata.ScaleHelpItems
import scaledata.ScaleSettings
import scaledata.ScaleWeightData
import scalemodel.MeasurementResult
import scalemodel.ScaleConnectionResult
import app.scale.ScanMode
import scalemodel.SelectScaleFlowState
import app.scale.ScaleState
import profilesync.UserState
import allevel.WeightHistoryEntry
import weight.NewWeightScreenState

/**
 * Mixes suspend and plain members. The suspend ones must be called from a coroutine; the plain
 * ones, mostly tracking, navigation and scan calls, need none.
 */
interface ScaleFlowNavigator {
    fun showConnectingScreen()
    suspend fun showScaleCard(scaleState: ScaleState)
    /**
     * Takes AssignedHardwareState, not the wider HardwareState that the consent and settings
     * methods accept.
     */
    fun navigateToMeasurementDetails(hardwareState: AssignedHardwareState)
    fun hideConnectionDialog()
    fun onStart()
    fun onResume()
    fun selectTab(tabNumber: Int)
    fun clearDraft()
    /**
     * The caller passes isUpdate and source. This save takes no screen state, unlike deleteWeight
     * and saveWeightWithDetails.
     */
    suspend fun saveWeight(
        weightEntry: WeightHistoryEntry,
        isUpdate: Boolean,
        source: AddWeightTapSource
    )

    suspend fun deleteWeight(weightId: Int, state: NewWeightScreenState)
    suspend fun showWeightDetails(weightEntry: WeightHistoryEntry)

    suspend fun updateWeightVisibility(
        weightEntry: WeightHistoryEntry,
        isVisible: Boolean,
        state: NewWeightScreenState
    )

    suspend fun showMessage(message: String, state: NewWeightScreenState)
    fun onScaleBackPressed()
    fun openConnectHelp(source: ScaleConnectHelpSource)
    suspend fun requestSupport(source: ScaleSupportSource, scaleState: ScaleState)
    suspend fun skipScaleSetup(source: ScaleConnectSkipSource)
    suspend fun closeScreen()

    suspend fun fetchWeightsForDate(
        date: LocalDate
    )

    suspend fun updateMeasurementSystem(value: MeasurementSystem)
    /**
     * Takes a source and user state but no screen state. saveWeightWithDetails below is the
     * reverse: it takes state without a source.
     */
    suspend fun saveWeightFromTap(
        weightEntry: WeightHistoryEntry,
        date: LocalDate,
        weight: Float,
        measurementSystem: MeasurementSystem,
        userState: UserState,
        source: AddWeightTapSource,
    )

    suspend fun showRetryDialog()

    suspend fun saveWeightWithDetails(
        weightEntry: WeightHistoryEntry,
        date: LocalDate,
        weight: Float,
        measurementSystem: MeasurementSystem,
        state: NewWeightScreenState,
        userState: UserState,
    )

    suspend fun showAddWeightScreen()
    fun hideKeyboard()
    fun trackAddWeightTapped(source: AddWeightTapSource)
    fun trackWeightAdded(screen: String, source: AddWeightTapSource, dataSource: HealthDataPointSource)
    fun openWeightEntry(bmi: Int, source: AddWeightTapSource)
    fun trackInteraction(
        screen: String,
        element: String,
        value: String,
        source: InteractionSource,
    )

    suspend fun showPaywall()

    suspend fun retryConnection(
        source: ScaleConnectRetrySource
    )

    /**
     * startScan and stopScan are plain calls, unlike the suspend connect methods.
     */
    fun startScan()
    fun stopScan()
    suspend fun fetchLatestMeasurement()

    suspend fun checkPermissions()

    suspend fun activateScale(
        source: ScaleActivationSource,
        scaleState: ScaleState
    )

    suspend fun checkScaleActive(
        source: ScaleActivationSource
    )

    fun handleScaleActivation(source: ScaleActivationSource, scaleState: ScaleState)
    fun onScaleConnected(source: ScaleActivationSource)
    fun openScaleDetails(source: ScaleDetailsSource)
    suspend fun toggleBluetooth(
        value: Boolean
    )

    suspend fun onScaleSetupFinished()
    suspend fun awaitPermissions()
    suspend fun showPermissionsDialog()

    suspend fun convertMeasurement(
        measureUnit: ScaleMeasureUnit,
        targetSystem: MeasurementSystem
    )

    /**
     * Accepts only ScaleState.Loaded, so callers must narrow a ScaleState before calling.
     * processMeasurement has the same rule.
     */
    suspend fun updateMeasurement(
        state: ScaleState.Loaded,
        requestPermissions: Boolean
    )

    /**
     * One of only two suspend members that return a value; the other is fetchMeasurementSystem.
     */
    suspend fun processMeasurement(state: ScaleState.Loaded): Boolean
    suspend fun saveScaleResult(
        data: ScaleWeightData,
        date: LocalDateTime,
        source: HealthDataPointSource,
        state: NewWeightScreenState
    )

    /**
     * type and systemType are raw Int codes; deviceType may be null.
     */
    fun logMeasurement(
        userState: UserState,
        type: Int,
        systemType: Int,
        deviceType: Int?,
        context: MeasurementContext
    )

    fun setSelectScaleFlowState(state: SelectScaleFlowState)
    suspend fun showErrorMessage(message: String)
    /**
     * Carries both a typed error and a free-text message.
     */
    fun reportConnectionError(source: ScaleActivationSource, error: ScaleConnectionError, message: String)
    fun onScaleDisconnected(source: ScaleActivationSource)
    suspend fun handleMeasurementResult(
        result: MeasurementResult,
        scaleState: ScaleState
    )

    suspend fun showResult(success: Boolean, state: NewWeightScreenState)

    suspend fun updateNotifications(
        enabled: Boolean
    )

    suspend fun fetchGoals()

    suspend fun fetchMeasurementSystem(): MeasurementSystem

    /**
     * Takes the assigned list; an empty list is an acceptable argument by type.
     */
    suspend fun syncScaleList(
        scaleList: List<AssignedHardwareState>
    )

    suspend fun loadUserData()

    suspend fun showConsentsDialog(
        hardwareState: HardwareState
    )

    fun onScaleSelected(source: ScaleActivationSource)

    suspend fun onScaleHardwareConnectionResult(
        hardwareState: HardwareState,
        flowState: SelectScaleFlowState
    )

    /**
     * Takes both the old and the new name, so the caller must supply the previous value. Not
     * suspend.
     */
    fun updateScaleName(scaleId: Int, oldName: String, newName: String, isActive: Boolean)
    fun trackScreenEvent(
        featureAccessState: FeatureAccessState,
        screen: String,
        clickElement: String,
        clickValue: String
    )

    fun trackCardClick(
        featureAccessState: FeatureAccessState,
        cardType: ScaleCardType,
        clickElement: String
    )

    /**
     * Receives the flow, connection, Bluetooth, consents and hardware states as arguments;
     * requireSync is a separate flag.
     */
    suspend fun onConsentsResult(
        flowState: SelectScaleFlowState,
        connectionState: ScaleConnectionState,
        bluetoothState: BluetoothState,
        consentsState: ConsentsState,
        hardwareState: HardwareState,
        requireSync: Boolean
    )

    suspend fun loadScaleProfiles()

    suspend fun loadScaleSettings()

    suspend fun connectScale(
        source: ScaleActivationSource
    )

    suspend fun loadScaleState()

    suspend fun connectWithStrategy(
        connectionStrategy: ScaleConnectionStrategy
    )

    suspend fun saveMeasurementType(
        type: ScaleMeasurementType,
        hardwareState: HardwareState
    )

    /**
     * The observe methods are plain calls that return Flow values rather than suspending.
     */
    fun observeHelpItems(): Flow<ScaleHelpItems>
    fun refreshScale()
    fun observeMeasureUnits(): Flow<ScaleMeasureUnit>
    suspend fun saveSettings(
        systemMode: MeasurementSystem,
        scanMode: ScanMode,
        hardwareState: HardwareState
    )

    fun observeScaleSettings(): Flow<ScaleSettings>
    fun observeNewWeightSettings(): Flow<NewWeightSettings>

    suspend fun onConnectionFailed(reason: ConnectionFailReason)
    fun showSelectScaleFlow(state: SelectScaleFlowState)
    suspend fun selectWeight(weightId: Int, state: NewWeightScreenState)
    /**
     * One of three connect entry points: by device and source, by source alone (connectScale), or
     * by strategy.
     */
    suspend fun connectDevice(device: ScaleDevice, source: ScaleActivationSource)
    suspend fun updateUserState(userState: UserState)
    suspend fun handleConnectionResult(result: ScaleConnectionResult)
}
