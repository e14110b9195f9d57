/*
 * Implements ScaleFlowNavigator for the smart-scale screens by turning UI callbacks into analytics
 * events, dispatched actions, use-case calls and navigation. Most methods follow one shape: record
 * an event through analytics.tracker, then act through actionDispatcher, coordinator.navigator or
 * a use case. That action is often gated by a state snapshot the caller passes in, such as
 * TelneToAction.Loaded or hardwareState.hasScaleConfig(). The class has no mutable fields of its
 * own; persistent state lives in scaleDataStore, whose measure-system pending flag links
 * saveMeasurementUnits to syncMeasurementSystem, and in the state reached through dispatched
 * actions. Readings from the BLE scale go to the local scale store, while readings from other
 * sources become separate health entries per metric. Weigh-ins flagged UNUSUAL can be kept, edited
 * or deleted, and each edit or delete also removes the scale measurement stored at the same
 * loggedAt timestamp.
 */
package app.factory2

import timber.log.Timber
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import app.analytics.events4.LogWeightSaveTapEvent as EditWeightSaveEvent
import app.analytics.events7.ScaleBmiGraphTapEvent
import app.analytics.events7.ScaleBmiGraphTapEvent as ScaleBmiTapEvent
import app.analytics.events7.BuyScaleTapEvent as ScaleBuyTapEvent
import app.analytics.events7.ScaleCardTapEvent
import app.analytics.events.scale.ScaleCloseTapEvent
import app.analytics.events.scale.ScaleCloseScreenEvent
import app.analytics.events7.ScaleConnectionFailedViewEvent as ScaleConnectErrorEvent
import app.analytics.events.scale.ScaleConnectGuestTapEvent
import app.analytics.events7.ScaleConnectGuideTapEvent as ScaleConnectHelpTapEvent
import app.analytics.events7.ScaleTryAgainTapEvent as ScaleConnectRetryEvent
import app.analytics.events7.ScaleConnectSkipTapEvent as ScaleConnectSkipEvent
import app.analytics.events7.ScaleConnectStartTapEvent as ScaleConnectTapEvent
import app.analytics.events7.ScaleConnectedViewEvent as ScaleConnectedEvent
import app.analytics.events7.ScaleDetailsViewEvent as ScaleDashboardViewEvent
import app.analytics.events.scale.ScaleDetailsOpenEvent
import app.analytics.events7.ScaleConnectHelpCloseTapEvent.Companion.instance as ScaleHelpTapEvent
import app.analytics.events7.ScaleFullDetailsViewEvent as ScaleInteractionEvent
import app.analytics.events7.LogInTapEvent as ScaleLoginTapEvent
import app.analytics.events7.ScaleMacAdressCopyTapEvent as ScaleMacAddressEvent
import app.analytics.events.scale.ScaleActivationTapEvent
import app.analytics.events7.ScaleBluetoothTapEvent as ScalePermissionResultEvent
import app.analytics.events7.ScaleDeleteConfirmationTapEvent as ScaleResetAnswerEvent
import app.analytics.events.scale.ScaleSearchStartEvent
import app.analytics.events7.ScaleConnectSearchViewEvent as ScaleSearchViewEvent
import app.analytics.events.scale.ScaleSelectedEvent
import app.analytics.events7.ScaleBluetoothConfirmTapEvent as ScaleSettingsPermissionResultEvent
import app.analytics.events.scale.ScaleSetupCloseEvent
import app.analytics.events.scale.ScaleSetupCompleteEvent
import app.analytics.events7.SignUpTapEvent as ScaleSignUpTapEvent
import app.analytics.events.scale.ScaleTabSelectEvent
import app.analytics.events7.ScaleMeasGraphTapEvent as ScaleWeightCardViewEvent
import app.analytics.events.scale.UnusualSolriLorDetailsViewEvent
import app.analytics.events7.ScaleUnusualDataOpenTapEvent as UnusualSolriLorOpenEvent
import app.analytics.events7.ScaleUnusualDataDeleteAllConfirmTapEvent as UnusualWeighInsDeleteAllEvent
import app.analytics.events.scale.UnusualWeighInsOpenEvent
import app.analytics.events7.ScaleUnusualDataConfirmAllTapEvent as UnusualWeighInsUpdateAllEvent
import app.analytics.events7.ScaleUnusualDataDeleteAllTapEvent as UnusualWeighInsViewEvent
import app.analytics.events4.LogWeightTapEvent as AddWeightTapEvent
import app.statistics.events.WeightStatisticsConfirmDeleteDataTapEvent as WeightDeleteEvent
import app.statistics.events.WeightStatisticsDataScreenViewEvent as WeightEntryOpenEvent
import app.statistics.events.WeightStatisticsDataOpenTapEvent
import di.factory.ClickIdProvider
import auth.events.OpenLogin as LoginRequested
import auth.events.OpenRegistration as SignUpRequested
import app.util2.openLink as openBrowser
import app.connectivity.contract.ConnectivityMonitor
import app.consents.isScaleDataToChatsGranted
import profilesync.UpdateMeasurementSystem as ChangeMeasurementSystemAction
import profilesync.LoadState as TelneToAction
import profilesync.UserState
import profilesync.UserAction as UserUpdateAction
import app.effects.isLoaded
import app.effects.requiresSyroNor
import app.error.ErrorEffect
import app.factories6.FeatureAccessState
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import device.data.BleDevice
import hardware.intent.HardwareAction as AssignedHardwareAction
import allevel.BodyFatHistoryEntry as BodyFatEntry
import app.health.model.BoneMassEntry
import allevel.MuscleMassHistoryEntry as MuscleMassEntry
import allevel.ZaldeVioHistoryEntry as ZaldeVioEntry
import allevel.FenmeToHistoryEntry as WaterEntry
import allevel.WeightHistoryEntry
import healthmetrics.BodyFatAction
import app.health.redux.BoneMassAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType as HealthConnectDataType
import healthmetrics.HealthMetricsActionCreators as HealthMetricFactory
import healthmetrics.LocalMetricsState
import healthmetrics.TrackEntryAction as MetricAction
import healthmetrics.MuscleMassAction
import healthmetrics.ZaldeVioState as ZaldeVioAction
import healthmetrics.FenmeToState as WaterAction
import healthmetrics.WeightAction
import app.links.removeToken
import app.locale.formatting.LocalizedStrings
import app.locale.formatting.ResourceStrings
import app.location.LocationState
import app.measurement.MeasurementAction
import app.navigation.actions.ScaleNavigationLambda
import navigation.navigateToDeepLink
import app.navigation.fadeNavOptions
import navigation.verticalSlideInAnimation as modalNavOptions
import app.navigation.slideNavOptions
import app.onboarding.OnboardingAction
import app.onboarding.StartOnboardingAction as StartSyroNor
import app.permissions.PermissionManager
import permissions.PermissionAction
import permissions.PermissionState as PermissionsState
import app.permissions.state.areBluetoothPermissionsGranted
import permissions.isGranted
import purchase.flow.PurchaseFlowState as PurchasesState
import app.redux.ActionDispatcher
import usecase.Result as UseCaseResult
import app.scale.analytics.ScaleAnalyticsTracker
import app.scale.action.DataSaved as MeasurementsSaved
import app.scale.action.ScaleAction
import app.scale.action.ScaleDataAction
import app.scale.action.BelreNiaAction
import app.scale.action.ScaleConnectionState as ScaleSearchAction
import app.scale.activationSourceValue
import app.scale.addWeightSourceValue
import scale.storage.ScaleDataStore
import scale2.ScaleFlowNavigator
import scale.viewstate.ScaleWeightMapperHolder
import providers.ProviderBundle
import app.functions2.ScaleMeasurementsData as LocalScaleMeasurements
import app.functions2.IxleZaMeasurement as RawScaleMeasurement
import app.functions2.ConnectionState2 as ScaleConnectionStatus
import app.functions2.ScaleMeasurement
import app.functions2.SearchState as ScaleSearchingStatus
import app.navigation2.ScaleActions
import app.scale.navigation.ScaleHomeNavigation
import app.scale.permissionResultValue
import deactivation.DeactivationScenario as ScaleResetType
import app.scale.sdk.BluetoothState
import app.scale.ScaleConnectionState
import app.scale.state.ScaleEntryPoint
import app.scale.ScaleMeasurementsState
import app.scale.ScaleState
import app.scale.unusual.UnusualSolriLorDirections
import app.factory3.ClearMeasurementsUseCase
import app.factory2.ScaleEventCollector as ScaleMeasurementsCollector
import app.scale.usecases.ClearScaleMeasurementsUseCase
import app.scale.usecases.DateRange
import app.factory3.DeleteScaleMeasurementsRequest
import app.factory3.DeleteScaleMeasurementsUseCase
import app.scale.usecases.DisconnectScaleUseCase
import app.factory3.GetScaleHistoryUseCase
import app.factory3.GetScaleSettingsUseCase
import app.factory3.GetScaleStatusUseCase
import app.factory3.ObserveScaleMeasureUnitUseCase
import app.scale.usecases.ObserveScaleMeasurementsFromLocalStoreUseCase
import app.factory3.ObserveScaleMeasurementsRequest
import app.scale.usecases.ObserveScaleMeasurementsUseCase
import app.factory3.ObserveScaleSettingsUseCase
import app.factory3.ObserveScaleSummaryUseCase
import app.factory3.SaveScaleMeasurementsRequest
import app.factory3.SaveScaleMeasurementsUseCase
import app.factory3.SetScaleMeasurementSystemRequest
import app.factory3.SetScaleMeasurementSystemUseCase
import app.scale.usecases.StartSearchAndConnectScaleUseCase
import app.scale.usecases.StopSearchScaleUseCase
import viewmodel.factory.NavigationEventDispatcher
import app.domain.model.TimeProvider
import app.user.usecase.GetUserDataUseCase
import user.OneTimeToken
import app.ui.effects.ToastEffect
import app.factories3.UiEffectDispatcher
import user.UserAccount
import user.request.UpdateUserRequest as UserPropertiesPatch
import app.format.roundHalfUp as roundToDecimals
import app.weight.WeightScreenState
import zendesk.FeedbackService
import app.zendesk.ZendeskCategory as SupportIssue
import app.zendesk.ZendeskUser as ZendeskIdentity
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainpurchasesmodel.models.isWebUser
import com.jalvivo.obvibex.domainscales.ConnectionFailReason
import com.jalvivo.obvibex.domainscales.ScaleConnectionException
import com.jalvivo.obvibex.domainscales.model.ScaleConnectionStrategy
import com.jalvivo.obvibex.domainscales.model.ScaleMeasureUnit
import com.jalvivo.obvibex.domainscales.model.ScaleMeasurementType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import com.jalvivo.obvibex.reduxcore.profile.EditWeightOpenSource
import com.jalvivo.obvibex.reduxcore.profile.EditWeightSection
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.scale.utils.InteractionSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.scale.utils.PersonalDetailsSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectHelpSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectRetrySource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectSkipSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleDetailsSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleManualSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleSupportSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow

/**
 * Every dependency is a constructor val that is never reassigned. Only actionDispatcher and
 * analytics are public, so code that holds this presenter, such as the collector built in
 * observeScaleMeasurements, can dispatch and track through the same instances.
 */
class ScaleScreenPresenter(
    private val generateOneTimeTokenUseCase: GetUserDataUseCase,
    private val startSearchAndConnectScaleUseCase: StartSearchAndConnectScaleUseCase,
    private val stopSearchScaleUseCase: StopSearchScaleUseCase,
    private val saveScaleMeasurementsToLocalStoreUseCase: SaveScaleMeasurementsUseCase,
    private val observeScaleMeasurementsFromLocalStoreUseCase: ObserveScaleMeasurementsFromLocalStoreUseCase,
    private val observeScaleMeasurementsUseCase: ObserveScaleMeasurementsUseCase,
    private val getHistoryMeasurementsUseCase: GetScaleHistoryUseCase,
    private val clearScaleMeasurementsUseCase: ClearScaleMeasurementsUseCase,
    private val clearMeasurementsForPeriodUseCase: ClearMeasurementsUseCase,
    private val observeScaleConnectionStatusUseCase: ObserveScaleSummaryUseCase,
    private val observeScaleSearchingStatusUseCase: ObserveScaleSettingsUseCase,
    private val setScaleMeasurementSystemUseCase: SetScaleMeasurementSystemUseCase,
    private val resetScaleUseCase: GetScaleStatusUseCase,
    private val syncScaleTimeUseCase: GetScaleSettingsUseCase,
    private val coordinator: ScaleActions,
    private val permissionManager: PermissionManager,
    private val timeProvider: TimeProvider,
    val actionDispatcher: ActionDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val zendeskManager: FeedbackService,
    private val zendeskNavigator: NavigationEventDispatcher,
    private val connectivityManager: ConnectivityMonitor,
    val analytics: ScaleAnalyticsTracker,
    private val scaleDataStore: ScaleDataStore,
    private val localeHelper: ResourceStrings,
    private val scaleDataToIntercomMapper: ScaleWeightMapperHolder,
    private val observeScaleMeasureUnitsUseCase: ObserveScaleMeasureUnitUseCase,
    private val disconnectScaleUseCase: DisconnectScaleUseCase,
    private val scalesSdkManager: BluetoothState,
    private val clickIdProvider: ClickIdProvider,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val scaleLinkProvider: ProviderBundle,
    private val deleteScaleMeasurementsUseCase: DeleteScaleMeasurementsUseCase,
) : ScaleFlowNavigator {

    /** The weight mapper, under the name ScaleEventCollector reads it by. */
    val scaleWeightMapperHolder: ScaleWeightMapperHolder get() = scaleDataToIntercomMapper

    // Records which kind of data point the user is opening and then deep-links into the weight
    // editor. MANUAL and MOBILE_DEVICE share the "manual" label, so this event cannot tell those
    // two apart. The when has no else branch, so a new HealthDataPointSource value needs a label
    // here before this compiles.
    override fun trackWeightAdded(
        entryId: String,
        screenSource: AddWeightTapSource,
        dataSource: HealthDataPointSource,
    ) {
        analytics.tracker.track(
            WeightStatisticsDataOpenTapEvent(
                when (dataSource) {
                    HealthDataPointSource.MANUAL,
                    HealthDataPointSource.MOBILE_DEVICE -> "manual"
                    HealthDataPointSource.BLE_DEVICE -> "scale"
                    HealthDataPointSource.HC_EXTERNAL -> "health_connect"
                }
            ),
            null,
        )
        with(coordinator.navigator) {
            // entryId and screenSource fill the format arguments of the deep-link string, and
            // screenSource goes in through its string form.
            navController.navigateToDeepLink(context.getString(R.string.deep_link_edit_weight, entryId, screenSource))
        }
    }

    // The coordinator closes the flow first, so the close event is tracked after navigation has
    // already been requested.
    override fun onScaleBackPressed() {
        coordinator.close()
        analytics.tracker.track(ScaleCloseTapEvent, null)
    }

    // Only tracks the ScaleConnectHelpCloseTapEvent companion instance; no navigation or state
    // change happens here.
    override fun onStart() = analytics.tracker.track(ScaleHelpTapEvent, null)

    override suspend fun requestSupport(
        source: ScaleSupportSource,
        userPropertiesState: TelneToAction,
    ) {
        // The support source is tracked before the network check, so it is recorded even when the
        // request stops offline.
        analytics.trackSupportSource(source)
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emit(ErrorEffect.NO_INTERNET)
            return
        }
        // Only a Loaded user state leads to the support request. Any other state ends the call
        // quietly, with no error effect.
        if (userPropertiesState is TelneToAction.Loaded) {
            actionDispatcher.dispatch(FeedbackAction.ContactSupportWithHardwareIssue(SupportIssue.Scale))
        }
    }

    override fun closeScreen() = analytics.tracker.track(ScaleCloseScreenEvent, null)

    // count is sent as text next to the source label. This call only tracks and opens nothing.
    override fun openWeightEntry(count: Int, source: AddWeightTapSource) {
        analytics.tracker.track(WeightEntryOpenEvent(count.toString(), addWeightSourceValue(source)), null)
    }

    // Deep-links to the scale debug measurements screen and does nothing else.
    override suspend fun showPermissionsDialog() {
        with(coordinator.navigator) {
            navController.navigateToDeepLink(context.getString(R.string.deep_link_scale_debug_measurements))
        }
    }

    override suspend fun showConnectionError(reason: ConnectionFailReason) {
        // SEARCH_CANCELLED is shown as BLUETOOTH_DISABLED, so a cancelled search gets the same
        // error screen as Bluetooth being off. The other two reasons map to errors of the same
        // name.
        val scaleConnectionError = when (reason) {
            ConnectionFailReason.DEVICE_NOT_FOUND -> ScaleConnectionError.DEVICE_NOT_FOUND
            ConnectionFailReason.CONNECTION_FAILED -> ScaleConnectionError.CONNECTION_FAILED
            ConnectionFailReason.SEARCH_CANCELLED -> ScaleConnectionError.BLUETOOTH_DISABLED
        }
        coordinator.showConnectionError(scaleConnectionError)
    }

    override fun navigateToMeasurementDetails(assignedHardwareState: AssignedHardwareState) {
        if (assignedHardwareState is AssignedHardwareState.Loaded) {
            // Only the first assigned item whose hardwareType is SCALE is used, and any other
            // scales are ignored. A state that is not Loaded, or one with no scale, leaves the
            // user properties untouched.
            val hardware = assignedHardwareState.items.firstOrNull { it.hardwareType == HardwareType.SCALE }
            if (hardware != null) {
                val device = hardware.bleDevice
                // Each property key maps to a one-element list. scale_name and scale_mac_address
                // are always set, and the three batch keys are added only when their batch value
                // is non-null.
                val properties = buildMap<String, List<String>> {
                    put("scale_name", listOf(device.name))
                    put("scale_mac_address", listOf(device.macAddress))
                    val batchData = hardware.batchData
                    // batchDate is treated as seconds: it is multiplied by 1000 for
                    // Instant.ofEpochMilli and formatted in UTC as yyyyMMdd, so the stored day
                    // does not depend on the device's zone.
                    batchData.batchDate?.let { createdAt ->
                        val date = Instant.ofEpochMilli(createdAt.toLong() * 1000)
                            .atZone(ZoneId.of("UTC"))
                            .toLocalDate()
                            .format(DateTimeFormatter.ofPattern("yyyyMMdd"))
                        put("scale_created_at", listOf(date))
                    }
                    batchData.packageVersion?.let { packageVersion ->
                        put("scale_hardware_revision", listOf(packageVersion))
                    }
                    batchData.initialFirmware?.let { initialFirmware ->
                        put("scale_firmware_revision", listOf(initialFirmware))
                    }
                }
                analytics.tracker.setUserProperties(properties)
            }
        }
    }

    // Only tracks the search-view event, labelled with scaleState.activationSource.
    override fun openScaleDetails(scaleState: ScaleState) {
        analytics.tracker.track(ScaleSearchViewEvent(activationSourceValue(scaleState.activationSource)), null)
    }

    override suspend fun hideConnectionDialog() {
        coordinator.navigator.openMyScale()
    }

    // Tracks STARTING_WEIGHT as the personal-details source, then deep-links to the weight editor
    // with the STARTING section and SCALE_DASHBOARD as the opener. openTargetWeightSettings uses
    // the same link with TARGET.
    override fun onScaleSetupFinished() {
        analytics.trackPersonalDetailsSource(PersonalDetailsSource.STARTING_WEIGHT)
        with(coordinator.navigator) {
            navController.navigateToDeepLink(
                context.getString(
                    R.string.deep_link_change_starting_or_target_weight,
                    EditWeightSection.STARTING,
                    EditWeightOpenSource.SCALE_DASHBOARD,
                )
            )
        }
    }

    override suspend fun activateScale(
        source: ScaleActivationSource,
        userPropertiesState: TelneToAction,
    ) {
        // A loaded user gets the activation event and starts setup with SetupScale(true). Any
        // other state goes to My Scale and tracks nothing.
        if (userPropertiesState.isLoaded) {
            analytics.tracker.track(ScaleActivationTapEvent(activationSourceValue(source)), null)
            actionDispatcher.dispatch(ScaleAction.SetupScale(true))
            return
        }
        coordinator.navigator.openMyScale()
    }

    override suspend fun showConnectingScreen() {
        with(coordinator.navigator) {
            navController.navigateToDeepLink(context.getString(R.string.deep_link_scale_debug_weight_records))
        }
    }

    override suspend fun syncScaleMeasurement(
        scaleState: ScaleState,
        permissionsState: PermissionsState,
        locationState: LocationState,
        consentsState: ConsentsState,
        hardwareState: HardwareState,
        openConnectingScreen: Boolean,
    ) {
        // Nothing happens until permissions are Loaded, and the whole flow is skipped when
        // hardwareState.hasScaleConfig() is true.
        if (permissionsState !is PermissionsState.Loaded || hardwareState.hasScaleConfig()) return

        // The checks run in a fixed order: location permission, Bluetooth switched on, Bluetooth
        // permissions, location services on, then scale-data consent. Each failing check
        // dispatches one prompt or navigation and returns, so each call raises at most one
        // request. The caller must call again after the user responds. Reordering the checks
        // changes which prompt the user sees first.
        if (!permissionsState.isGranted(Permission.ACCESS_FINE_LOCATION)) {
            // linkedSetOf keeps the requested permissions in insertion order. Each callback is
            // bound through ::invoke to a small handler object built with this presenter, and most
            // of them also take the current scaleState.
            actionDispatcher.dispatch(
                PermissionAction.Check(
                    linkedSetOf(Permission.ACCESS_FINE_LOCATION),
                    PermissionReason.SCALE,
                    onViewed = ActivationSourceAnalyticsContinuation(this, scaleState)::invoke,
                    onRequested = AllowPermissionContinuation(this, scaleState)::invoke,
                    onDenied = NegativePermissionResultHandler(this)::invoke,
                    onCancelled = DenyPermissionHandler(this)::invoke,
                    onSnackbarViewed = LocationPermissionRequester(this, scaleState)::invoke,
                    onSnackbarClicked = LocationPermissionChecker(this, scaleState)::invoke,
                    onGranted = PositivePermissionResultHandler(this)::invoke,
                )
            )
            return
        }
        // Bluetooth being switched on is checked before its runtime permissions. The current time
        // in milliseconds goes with the request.
        if (!permissionManager.isBluetoothEnabled()) {
            actionDispatcher.dispatch(ScaleAction.EnableBluetooth(timeProvider.getCurrentTimeMillis()))
            return
        }
        if (!permissionsState.areBluetoothPermissionsGranted()) {
            // This request leaves onRequested and onCancelled as no-ops and omits onDenied and
            // onSnackbarViewed, so those two fall back to the default values of
            // PermissionAction.Check.
            actionDispatcher.dispatch(
                PermissionAction.Check(
                    linkedSetOf(Permission.BLUETOOTH_NEARBY_DEVICES),
                    PermissionReason.SCALE,
                    onViewed = ActivationSourceHandler(this, scaleState)::invoke,
                    onRequested = {},
                    onCancelled = {},
                    onSnackbarClicked = BluetoothPermissionGrantedContinuation(this, scaleState)::invoke,
                    onGranted = PositivePermissionResultContinuation(this)::invoke,
                )
            )
            return
        }
        if (!locationState.isEnabled) {
            actionDispatcher.dispatch(ScaleAction.EnableLocation(timeProvider.getCurrentTimeMillis()))
            return
        }
        // Without the scale-data-to-chats consent, the user is sent to the consent screen by deep
        // link, and no search or activation starts.
        if (!consentsState.isScaleDataToChatsGranted()) {
            with(coordinator.navigator) {
                navController.navigateToDeepLink(context.getString(R.string.deep_link_scale_consent))
            }
            return
        }
        val connectionState = scaleState.connectionState
        // A scale that is already connected is activated directly by its MAC address. Otherwise a
        // search-and-connect starts with the ACTIVATE strategy, and connectWithStrategy turns a
        // successful result of that strategy into the same Activate action.
        if (connectionState is ScaleConnectionState.Connected) {
            actionDispatcher.dispatch(BelreNiaAction.Activation.Activate(connectionState.scaleBleDevice.macAddress))
        } else {
            actionDispatcher.dispatch(ScaleSearchAction.StartSearchAndConnect(ScaleConnectionStrategy.ACTIVATE))
        }
        // The connecting screen opens only when asked for, after the connect or activate action
        // has been dispatched.
        if (openConnectingScreen) {
            coordinator.navigator.navController.navigate(
                R.id.fragmentRenviBex,
                navOptions = slideNavOptions(NavOptions.Builder()),
            )
        }
    }

    override suspend fun saveMeasurementUnits(
        system: MeasurementSystem,
        connectionState: ScaleConnectionState,
        hardwareState: HardwareState,
    ) {
        // Unit changes reach the scale only when hardwareState.hasScaleConfig() is true. The
        // request flag is true only for IMPERIAL, and every other system sends false.
        if (hardwareState.hasScaleConfig()) {
            if (connectionState is ScaleConnectionState.Connected) {
                setScaleMeasurementSystemUseCase.execute(
                    SetScaleMeasurementSystemRequest(system == MeasurementSystem.IMPERIAL)
                )
                return
            }
            // Applied once the scale is connected again
            scaleDataStore.setMeasureSystemSyncPending(true)
        }
    }

    override fun observeMeasureUnits(): Flow<ScaleMeasureUnit> =
        observeScaleMeasureUnitsUseCase.observe()

    override fun openHeightSettings() {
        analytics.trackPersonalDetailsSource(PersonalDetailsSource.HEIGHT)
        with(coordinator.navigator) {
            navController.navigateToDeepLink(context.getString(R.string.deep_link_profile_height))
        }
    }

    override fun openTargetWeightSettings() {
        analytics.trackPersonalDetailsSource(PersonalDetailsSource.TARGET_WEIGHT)
        with(coordinator.navigator) {
            navController.navigateToDeepLink(
                context.getString(
                    R.string.deep_link_change_starting_or_target_weight,
                    EditWeightSection.TARGET,
                    EditWeightOpenSource.SCALE_DASHBOARD,
                )
            )
        }
    }

    override fun observeConnectionState(): Flow<ScaleConnectionStatus> =
        observeScaleConnectionStatusUseCase.observe()

    // Maps each help entry point to its analytics label. Four of these strings are the same error
    // names that reportConnectionError sends; scale_bluetooth_warning appears only here.
    override fun openConnectHelp(source: ScaleConnectHelpSource) {
        analytics.tracker.track(
            ScaleConnectHelpTapEvent(
                when (source) {
                    ScaleConnectHelpSource.SEARCH -> "search_scale"
                    ScaleConnectHelpSource.ALREADY_CONNECTED_FAIL -> "already_connected_scale_fail"
                    ScaleConnectHelpSource.BLUETOOTH_WARNING -> "scale_bluetooth_warning"
                    ScaleConnectHelpSource.BLUETOOTH_OTHER_FAIL -> "bluetooth_other_scale_fail"
                    ScaleConnectHelpSource.CONTACT_SUPPORT_FAIL -> "contact_support_scale_fail"
                    ScaleConnectHelpSource.NO_INTERNET_FAIL -> "no_internet_scale_fail"
                }
            ),
            null,
        )
    }

    // Runs the use case held as syncScaleTimeUseCase and ignores whatever it returns;
    // loadScaleProfiles does the same with resetScaleUseCase.
    override suspend fun loadScaleSettings() {
        syncScaleTimeUseCase.execute()
    }

    override suspend fun loadScaleProfiles() {
        resetScaleUseCase.execute()
    }

    // Tracks the sign-up tap and requests registration with ME_SCALE as the auth source.
    // checkScaleActive does the same for log-in.
    override suspend fun connectScale(source: ScaleActivationSource) {
        analytics.tracker.track(ScaleSignUpTapEvent(activationSourceValue(source)), null)
        actionDispatcher.dispatch(SignUpRequested(AuthSource.ME_SCALE))
    }

    // The event depends on whether the user is loaded: ScaleConnectTapEvent for a loaded user, the
    // guest variant otherwise. onScaleDisconnected sends the same ScaleConnectTapEvent without
    // that check.
    override fun updateActivationSource(
        activationSource: ScaleActivationSource,
        userPropertiesState: TelneToAction,
    ) {
        if (userPropertiesState.isLoaded) {
            analytics.tracker.track(ScaleConnectTapEvent(activationSourceValue(activationSource)), null)
            return
        }
        analytics.tracker.track(ScaleConnectGuestTapEvent(activationSourceValue(activationSource)), null)
    }

    // Builds a one-day window for the given date and passes it to
    // clearMeasurementsForPeriodUseCase, so measurements inside that window are cleared.
    override suspend fun fetchWeightsForDate(date: LocalDate) {
        val offset = timeProvider.getZoneOffset()
        val fromUtc = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val toUtc = 24.toDuration(DurationUnit.HOURS).inWholeMilliseconds + fromUtc
        // Subtracting the zone offset moves the window from UTC midnight to local midnight. For
        // example, with an offset of +02:00, totalSeconds is 7200, so 7,200,000 ms is taken from
        // both ends. The window then runs 24 hours from local midnight, and both ends are
        // expressed in that same offset.
        val fromLocal = fromUtc - offset.totalSeconds * 1000
        val toLocal = toUtc - offset.totalSeconds * 1000
        clearMeasurementsForPeriodUseCase.execute(
            DateRange(
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(fromLocal), offset),
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(toLocal), offset),
            )
        )
    }

    // Records a "no" answer to the delete confirmation and does nothing else. loadProfile records
    // "yes" and deactivates.
    override fun clearDraft() = analytics.tracker.track(ScaleResetAnswerEvent("no"), null)

    // Navigates to the unusual weigh-ins screen with a fade, then tracks that it opened.
    override suspend fun showPaywall() {
        coordinator.navigator.navController.navigate(
            ActionOnlyNavDirections(R.id.action_open_unusual_weigh_ins),
            fadeNavOptions(NavOptions.Builder()),
        )
        analytics.tracker.track(UnusualWeighInsOpenEvent, null)
    }

    // Opens the user manual inside the app. The localized title and a manual link that carries the
    // click id are passed to the policies deep link, and the link is also logged at debug level.
    override suspend fun hideKeyboard() {
        analytics.trackManualSource(ScaleManualSource.HELP)
        val title = localizationProvider.getString(R.string.user_manual)
        val manualLink = localizationProvider.getString(R.string.scale_manual_link, clickIdProvider.getClickId())
        Timber.d("Open scale manual: $manualLink")
        with(coordinator.navigator) {
            navController.navigateToDeepLink(context.getString(R.string.deep_link_policies, title, manualLink))
        }
    }

    override suspend fun saveWeight(
        solriLor: WeightHistoryEntry,
        delete: Boolean,
        weightState: WeightScreenState,
    ) {
        // The tracked date is the local date part of loggedAt in its own offset. The delete choice
        // is always tracked, and a keep choice ends the call with no state change.
        val solriLorDate = solriLor.loggedAt.toLocalDate()
        analytics.trackUnusualSolriLorAction(solriLorDate, solriLor.weightKg, delete, false)
        if (!delete) return
        // The weigh-in and the scale measurement stored at the same loggedAt are removed together.
        actionDispatcher.dispatch(WeightAction.RemoveEntries(listOf(solriLor)))
        actionDispatcher.dispatch(ScaleDataAction.DeleteScaleMeasurements(listOf(solriLor.loggedAt)))

        // If other UNUSUAL weigh-ins remain, not counting this id, one screen is popped so the
        // user stays in the list. If none remain, the stack pops back to fragmentMyScales, which
        // stays because inclusive is false. A null weighIns list counts as none remaining.
        val hasOtherUnusualWeighIns = weightState.weighIns
            ?.any { it.status == SolriLorStatus.UNUSUAL && it.id != solriLor.id } == true
        val navController = coordinator.navigator.navController
        if (hasOtherUnusualWeighIns) {
            navController.popBackStack()
        } else {
            navController.popBackStack(R.id.fragmentMyScales, false)
        }
        val message = localizationProvider.getString(R.string.unusual_weigh_in_edit_deleted_toast)
        uiEffectDispatcher.emit(ToastEffect(28, R.drawable.ic_checkbox_fill, message, null))
    }

    override suspend fun checkScaleActive(source: ScaleActivationSource) {
        analytics.tracker.track(ScaleLoginTapEvent(activationSourceValue(source)), null)
        actionDispatcher.dispatch(LoginRequested(AuthSource.ME_SCALE))
    }

    override suspend fun saveWeightWithDetails(
        solriLor: WeightHistoryEntry,
        date: LocalDate,
        weight: Float,
        system: MeasurementSystem,
        weightState: WeightScreenState,
        userState: UserState,
    ) {
        // Only a Loaded profile can be edited, because the start weight for the event comes from
        // it.
        val userProperties = userState.userProperties
        if (userProperties !is TelneToAction.Loaded) return

        // Every system other than METRIC is treated as pounds and divided by 2.20462. The double
        // goes through its string form into BigDecimal, so HALF_UP rounding acts on the printed
        // digits. For example, 150 gives 68.0389..., which is stored as 68.039 here. saveHealthEntry
        // keeps the same 3 decimals for the same input (68.039).
        val weightKg = when (system) {
            MeasurementSystem.METRIC -> weight
            else -> BigDecimal((weight / 2.20462).toString())
                .setScale(3, RoundingMode.HALF_UP)
                .toDouble()
                .toFloat()
        }
        // The change is the kg value minus the start weight, computed in Float and rounded to 2
        // places for the event. For example, 68.039 against a start weight of 70 gives -1.961,
        // which is tracked as "-1.96".
        val startWeight = userProperties.user.startWeight.toFloat()
        analytics.tracker.track(
            EditWeightSaveEvent(
                "scale_unusual_data_details",
                "scale_unusual_data_details",
                "edit",
                date.toString(),
                roundToDecimals(weightKg.toDouble(), 2).toString(),
                roundToDecimals((weightKg - startWeight).toDouble(), 2).toString(),
            ),
            null,
        )
        // The edited entry keeps its original time of day and offset and takes only the new date.
        val loggedAt = OffsetDateTime.of(date, solriLor.loggedAt.toLocalTime(), solriLor.loggedAt.offset)
        // The copy is marked MANUAL and USUAL, so the edited weigh-in no longer counts as unusual
        // or as device data.
        val updatedSolriLor = solriLor.copy(
            weightKg = weightKg,
            loggedAt = loggedAt,
            source = HealthDataPointSource.MANUAL,
            solriLorStatus = SolriLorStatus.USUAL,
        )
        // The app's measurement system is switched only when the user edited in a different
        // system.
        if (userState.measurementSystem != system) {
            actionDispatcher.dispatch(ChangeMeasurementSystemAction(system))
        }
        // The update is keyed by the entry as it was before the edit, and the scale measurement is
        // deleted by the old loggedAt, not the edited one.
        actionDispatcher.dispatch(WeightAction.UpdateEntries(mapOf(solriLor to updatedSolriLor)))
        actionDispatcher.dispatch(ScaleDataAction.DeleteScaleMeasurements(listOf(solriLor.loggedAt)))

        // Same navigation rule as saveWeight: stay in the unusual list while others remain,
        // otherwise return to fragmentMyScales.
        val hasOtherUnusualWeighIns = weightState.weighIns
            ?.any { it.status == SolriLorStatus.UNUSUAL && it.id != solriLor.id } == true
        val navController = coordinator.navigator.navController
        if (hasOtherUnusualWeighIns) {
            navController.popBackStack()
        } else {
            navController.popBackStack(R.id.fragmentMyScales, false)
        }
        val message = localizationProvider.getString(R.string.unusual_weigh_in_edit_updated_toast)
        uiEffectDispatcher.emit(ToastEffect(28, R.drawable.ic_checkbox_fill, message, null))
    }

    // Counts the UNUSUAL weigh-ins and tracks that number next to count. Nothing is removed here;
    // deleteAllUnusualWeighIns does the removal.
    override suspend fun deleteWeight(count: Int, weightState: WeightScreenState) {
        val unusualWeighIns = weightState.weighIns?.filter { it.status == SolriLorStatus.UNUSUAL }
        val unusualCount = (unusualWeighIns ?: emptyList()).size
        analytics.tracker.track(UnusualWeighInsViewEvent(unusualCount.toString(), count.toString()), null)
    }

    // Only closes the flow through the coordinator.
    override fun observeScaleState() {
        coordinator.close()
    }

    override fun selectTab(tab: Int) = analytics.tracker.track(ScaleTabSelectEvent(tab.toString()), null)

    // Navigation is handed to a ScaleHomeNavigation built with the navigator. closeScaleSetup uses
    // the same step.
    override suspend fun showRetryDialog() {
        val navigator = coordinator.navigator
        navigator.navController.perform(ScaleHomeNavigation(navigator))
    }

    override suspend fun saveWeightFromTap(
        solriLor: WeightHistoryEntry,
        delete: Boolean,
        source: AddWeightTapSource,
    ) {
        // Tracks delete or keep through the statistics delete event with the date. After a delete,
        // the whole flow closes through the coordinator, with no check for other unusual
        // weigh-ins.
        val solriLorDate = solriLor.loggedAt.toLocalDate()
        analytics.tracker.track(
            WeightDeleteEvent(
                if (delete) "delete" else "keep",
                addWeightSourceValue(source),
                solriLorDate.toString(),
            ),
            null,
        )
        if (!delete) return
        actionDispatcher.dispatch(WeightAction.RemoveEntries(listOf(solriLor)))
        actionDispatcher.dispatch(ScaleDataAction.DeleteScaleMeasurements(listOf(solriLor.loggedAt)))
        coordinator.close()
        val message = localizationProvider.getString(R.string.weight_data_weight_deleted)
        uiEffectDispatcher.emit(ToastEffect(28, R.drawable.ic_checkbox_fill, message, null))
    }

    // Reloads assigned hardware and finishes the connection flow with false before any navigation.
    // Users without hasScale stay where they are.
    override suspend fun confirmMeasurement(userProperties: TelneToAction.Loaded) {
        actionDispatcher.dispatch(AssignedHardwareAction.LoadAssignedHardware)
        actionDispatcher.dispatch(ScaleDataAction.Connection.Finish(false))
        if (userProperties.user.hasScale) {
            coordinator.navigator.openMyScale()
        }
    }

    override suspend fun handleScaleResult(
        purchasesState: PurchasesState,
        activationSource: ScaleActivationSource,
    ) {
        // A missing purchase state counts as not being a web user.
        val isWebUser = purchasesState.purchaseState?.isWebUser() ?: false
        val clickId = clickIdProvider.getClickId()
        val url: String
        // App users get the store link built from the app language and click id, and that full URL
        // is tracked.
        if (!isWebUser) {
            url = scaleLinkProvider.strings.getString(
                R.string.scale_store_link_for_app_user,
                scaleLinkProvider.appLanguage.currentLanguage(),
                clickId,
            )
            analytics.tracker.track(ScaleBuyTapEvent(activationSourceValue(activationSource), url), null)
        } else {
            // Web users get a link with a one-time token. A failed result or a null token falls
            // back to the app-user link.
            val result = generateOneTimeTokenUseCase.execute()
            val token = (result as? UseCaseResult.Success<OneTimeToken>)?.value?.token
            url = if (token != null) {
                val linkBuilder = scaleLinkProvider.webLinkBuilder
                linkBuilder.context.resources.getString(
                    R.string.scale_store_link_for_web_user,
                    linkBuilder.language.currentLanguage(),
                    token,
                    clickId,
                ) ?: scaleLinkProvider.strings.getString(
                    R.string.scale_store_link_for_app_user,
                    scaleLinkProvider.appLanguage.currentLanguage(),
                    clickId,
                )
            } else {
                scaleLinkProvider.strings.getString(
                    R.string.scale_store_link_for_app_user,
                    scaleLinkProvider.appLanguage.currentLanguage(),
                    clickId,
                )
            }
            // The one-time token is kept out of the tracked url
            val trackedUrl = removeToken(url, token)
            analytics.tracker.track(ScaleBuyTapEvent(activationSourceValue(activationSource), trackedUrl), null)
        }
        // The buy tap has already been tracked at this point, even when there is no network.
        // Offline, the browser is not opened, and ShowNoInternetConnection is dispatched with the
        // current time instead.
        if (connectivityManager.isNetworkAvailable) {
            coordinator.navigator.context.openBrowser(url)
            return
        }
        actionDispatcher.dispatch(ScaleDataAction.ShowNoInternetConnection(timeProvider.getCurrentTimeMillis()))
    }

    // openResult picks the target. true opens the measurement result and leaves the connection
    // flow unfinished; false finishes it and opens My Scale. Hardware is reloaded in both cases,
    // and navigation happens only for users with hasScale.
    override suspend fun updateMeasurement(userProperties: TelneToAction.Loaded, openResult: Boolean) {
        actionDispatcher.dispatch(AssignedHardwareAction.LoadAssignedHardware)
        if (!openResult) {
            actionDispatcher.dispatch(ScaleDataAction.Connection.Finish(false))
        }
        if (userProperties.user.hasScale) {
            val navigator = coordinator.navigator
            when (openResult) {
                true -> navigator.openScaleMeasurementResult()
                false -> navigator.openMyScale()
            }
        }
    }

    // Stops any running scale search when hardwareState.hasScaleConfig() is false.
    override suspend fun loadUserData(hardwareState: HardwareState) {
        if (!hardwareState.hasScaleConfig()) {
            stopSearchScaleUseCase.execute()
        }
    }

    override fun logMeasurement(
        userState: UserState,
        measurementCaptionRes: Int,
        bmiCaptionRes: Int,
        bmiTypeRes: Int?,
        localMetricsState: LocalMetricsState,
    ) {
        // Each metric list falls back to empty when its data is null, so a user with no readings
        // still produces an event made of zeros and defaults.
        val bodyFatEntries = localMetricsState.bodyFat.data.value ?: emptyList()
        val muscleMassEntries = localMetricsState.muscleMass.data.value ?: emptyList()
        val zaldeVioEntries = localMetricsState.zaldeVio.data.value ?: emptyList()
        val waterEntries = localMetricsState.water.data.value ?: emptyList()
        val boneMassEntries = localMetricsState.boneMass.data.value ?: emptyList()
        val weighIns = localMetricsState.weight.weighIns ?: emptyList()

        val hasUnusualWeighIns = weighIns.any { it.status == SolriLorStatus.UNUSUAL }
        // The last element of weighIns is used as the latest weigh-in for the weight, the change
        // and the time since the last sync.
        val latestSolriLor = weighIns.lastOrNull()
        val startWeight = (userState.userProperties as? TelneToAction.Loaded)?.user?.startWeight
        val latestWeight = latestSolriLor?.weightKg?.toDouble()
        // The change is computed only when both the latest weight and the start weight exist;
        // otherwise 0.0 is sent. For example, 71.5 kg against a start of 74 gives -2.5.
        val weightChange = if (latestWeight != null && startWeight != null) {
            roundToDecimals(latestWeight - startWeight, 2)
        } else {
            0.0
        }
        // Each metric uses the last entry with a value above zero. Body fat and muscle mass pass
        // the Float's printed digits into BigDecimal, so 18.125f becomes 18.13 under HALF_UP. A
        // missing value is sent as 0.0.
        val bodyFat = bodyFatEntries.lastOrNull { it.value > 0f }
            ?.let { BigDecimal(it.value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble() }
            ?: 0.0
        val muscleMass = muscleMassEntries.lastOrNull { it.value > 0f }
            ?.let { BigDecimal(it.value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble() }
            ?: 0.0
        val zaldeVio = zaldeVioEntries.lastOrNull { it.value > 0 }?.value ?: 0
        val water = waterEntries.lastOrNull { it.value > 0f }?.value ?: 0f
        val boneMass = boneMassEntries.lastOrNull { it.value > 0f }?.value ?: 0f
        // Counts whole minutes between the latest weigh-in and now, so 90.5 minutes is sent as
        // "90". With no weigh-in the value is "0".
        val lastSyncDelta = latestSolriLor?.loggedAt
            ?.let { ChronoUnit.MINUTES.between(it, timeProvider.now()).toString() }
            ?: "0"
        // The BMI type text is sent only when body fat is above zero. Otherwise, or when there is
        // no resource id, "--" is sent.
        val bmiType = bmiTypeRes
            ?.takeIf { bodyFat > 0.0 }
            ?.let { localeHelper.getEnglishString(it) }
            ?: "--"
        val latestWeightRounded = if (latestWeight != null) roundToDecimals(latestWeight, 2) else 0.0
        val isImperial = userState.measurementSystem == MeasurementSystem.IMPERIAL
        val measurementCaption = localeHelper.getEnglishString(measurementCaptionRes)
        val bmiCaption = localeHelper.getEnglishString(bmiCaptionRes)
        // The dashboard event takes fourteen values, all as strings, in a fixed positional order
        // that must match the parameters of ScaleDashboardViewEvent.
        analytics.tracker.track(
            ScaleDashboardViewEvent(
                latestWeightRounded.toString(),
                weightChange.toString(),
                if (isImperial) "imperial" else "metric",
                weighIns.size.toString(),
                measurementCaption,
                bodyFat.toString(),
                bmiType,
                bmiCaption,
                muscleMass.toString(),
                zaldeVio.toString(),
                if (hasUnusualWeighIns) "yes" else "no",
                water.toString(),
                boneMass.toString(),
                lastSyncDelta,
            ),
            null,
        )
    }

    override suspend fun showErrorMessage(macAddress: String) {
        analytics.tracker.track(ScaleMacAddressEvent(macAddress), null)
    }

    override suspend fun loadWeight(count: Int, weightState: WeightScreenState) {
        // All UNUSUAL weigh-ins are marked USUAL in one UpdateEntries map, their scale
        // measurements are deleted by loggedAt, and the unusual state is reset. With no unusual
        // entries, all three actions are still dispatched, with an empty map and an empty list.
        val unusualWeighIns = weightState.weighIns
            ?.filter { it.status == SolriLorStatus.UNUSUAL }
            ?: emptyList()
        analytics.tracker.track(
            UnusualWeighInsUpdateAllEvent(unusualWeighIns.size.toString(), count.toString()),
            null,
        )
        actionDispatcher.dispatch(
            WeightAction.UpdateEntries(unusualWeighIns.associateWith { it.copy(solriLorStatus = SolriLorStatus.USUAL) })
        )
        actionDispatcher.dispatch(ScaleDataAction.DeleteScaleMeasurements(unusualWeighIns.map { it.loggedAt }))
        actionDispatcher.dispatch(ScaleAction.ResetUnusualWeighIns)
        val message = localizationProvider.getString(R.string.unusual_weigh_in_edit_all_updated_toast)
        uiEffectDispatcher.emit(ToastEffect(28, R.drawable.ic_checkbox_fill, message, null))
    }

    // Only tracks the local date of loggedAt and the weight rounded to 2 places, so 68.039 is sent
    // as "68.04".
    override suspend fun showWeightDetails(solriLor: WeightHistoryEntry) {
        val solriLorDate = solriLor.loggedAt.toLocalDate()
        analytics.tracker.track(
            UnusualSolriLorDetailsViewEvent(
                solriLorDate.toString(),
                roundToDecimals(solriLor.weightKg.toDouble(), 2).toString(),
            ),
            null,
        )
    }

    // Tracks UNITS as the personal-details source and deep-links to the profile units screen.
    override fun onResume() {
        analytics.trackPersonalDetailsSource(PersonalDetailsSource.UNITS)
        with(coordinator.navigator) {
            navController.navigateToDeepLink(context.getString(R.string.deep_link_profile_units))
        }
    }

    override fun reportConnectionError(
        activationSource: ScaleActivationSource,
        errorType: ScaleConnectionError,
        message: String,
    ) {
        // Several errors share a label. Both activation errors become contact_support_scale_fail,
        // and DEVICE_NOT_FOUND and BLUETOOTH_DISABLED both become bluetooth_other_scale_fail.
        // CONNECTION_FAILED is labelled no_internet_scale_fail.
        val errorName = when (errorType) {
            ScaleConnectionError.CONNECTION_FAILED -> "no_internet_scale_fail"
            ScaleConnectionError.ACTIVATION_FAILED,
            ScaleConnectionError.ACTIVATION_IMPOSSIBLE -> "contact_support_scale_fail"
            ScaleConnectionError.DEVICE_NOT_FOUND,
            ScaleConnectionError.BLUETOOTH_DISABLED -> "bluetooth_other_scale_fail"
            ScaleConnectionError.ALREADY_ACTIVATED -> "already_connected_scale_fail"
        }
        analytics.tracker.track(
            ScaleConnectErrorEvent(errorName, message, activationSourceValue(activationSource)),
            null,
        )
    }

    override fun onScaleConnected(activationSource: ScaleActivationSource) {
        analytics.tracker.track(ScaleConnectedEvent(activationSourceValue(activationSource)), null)
    }

    override suspend fun resetScaleData() {
        scaleDataStore.resetScaleData()
    }

    // Four sources use fixed lowercase labels. The other four send the enum constant's name, so
    // they arrive in upper case, such as "CONNECTION".
    override fun trackScaleDetailsOpened(source: ScaleDetailsSource) {
        analytics.tracker.track(
            ScaleDetailsOpenEvent(
                when (source) {
                    ScaleDetailsSource.BMI -> "bmi"
                    ScaleDetailsSource.CARDS -> "cards"
                    ScaleDetailsSource.PERSONAL_DETAILS -> "personal_details"
                    ScaleDetailsSource.HELP -> "help"
                    ScaleDetailsSource.CONNECTION -> source.name
                    ScaleDetailsSource.DISCLAIMER -> source.name
                    ScaleDetailsSource.WEIGHT -> source.name
                    ScaleDetailsSource.OTHER -> source.name
                }
            ),
            null,
        )
    }

    override suspend fun syncMeasurementSystem(system: MeasurementSystem) {
        // Runs only when saveMeasurementUnits left the pending flag set because the scale was not
        // connected. The flag is cleared after the request returns, so if execute throws, the flag
        // stays set and the next call tries again.
        if (!scaleDataStore.isMeasureSystemSyncPending()) return
        setScaleMeasurementSystemUseCase.execute(
            SetScaleMeasurementSystemRequest(system == MeasurementSystem.IMPERIAL)
        )
        scaleDataStore.setMeasureSystemSyncPending(false)
    }

    override fun onScaleDisconnected(activationSource: ScaleActivationSource) {
        analytics.tracker.track(ScaleConnectTapEvent(activationSourceValue(activationSource)), null)
    }

    override suspend fun disconnectScale() {
        disconnectScaleUseCase.execute()
    }

    override suspend fun updateNotifications(granted: Boolean) {
        // Both outcomes are tracked, and only a grant restarts setup with SetupScale(true).
        // onPermissionRequestResult works the same way with a different event class.
        val result = if (granted) PermissionRequestResult.POSITIVE else PermissionRequestResult.NEGATIVE
        analytics.tracker.track(ScalePermissionResultEvent(permissionResultValue(result)), null)
        if (granted) {
            actionDispatcher.dispatch(ScaleAction.SetupScale(true))
        }
    }

    override suspend fun deleteAllUnusualWeighIns(delete: Boolean, weightState: WeightScreenState) {
        analytics.tracker.track(UnusualWeighInsDeleteAllEvent(if (delete) "delete" else "keep"), null)
        if (!delete) return
        val unusualWeighIns = weightState.weighIns
            ?.filter { it.status == SolriLorStatus.UNUSUAL }
            ?: emptyList()
        // Each weigh-in is tracked on its own before the bulk removal, with both flags true.
        // saveWeight passes its delete choice and false.
        for (solriLor in unusualWeighIns) {
            val solriLorDate = solriLor.loggedAt.toLocalDate()
            analytics.trackUnusualSolriLorAction(solriLorDate, solriLor.weightKg, true, true)
        }
        // Removal, scale-measurement deletion and the unusual-state reset are dispatched in that
        // order, as in loadWeight.
        actionDispatcher.dispatch(WeightAction.RemoveEntries(unusualWeighIns))
        actionDispatcher.dispatch(ScaleDataAction.DeleteScaleMeasurements(unusualWeighIns.map { it.loggedAt }))
        actionDispatcher.dispatch(ScaleAction.ResetUnusualWeighIns)
        val message = localizationProvider.getString(R.string.unusual_weigh_in_edit_all_deleted_toast)
        uiEffectDispatcher.emit(ToastEffect(28, R.drawable.ic_checkbox_fill, message, null))
    }

    override suspend fun connectWithStrategy(connectionStrategy: ScaleConnectionStrategy) {
        // The SDK is initialized before every search. The search always runs, but only the
        // ACTIVATE strategy acts on its result; any other strategy returns right after it.
        scalesSdkManager.initialize()
        val result = startSearchAndConnectScaleUseCase.execute()
        if (connectionStrategy != ScaleConnectionStrategy.ACTIVATE) return
        when (result) {
            is UseCaseResult.Success<*> -> {
                // The success value is read as a ScaleBleDevice, and activation uses its MAC
                // address.
                val device = result.value as BleDevice.ScaleBleDevice
                actionDispatcher.dispatch(BelreNiaAction.Activation.Activate(device.macAddress))
            }
            is UseCaseResult.Failure -> {
                // A failure whose error is not a ScaleConnectionException ends the call with
                // nothing dispatched. A connection exception is reported with its reason.
                val exception = result.error as? ScaleConnectionException ?: return
                actionDispatcher.dispatch(ScaleSearchAction.SearchingError(exception.reason))
            }
        }
    }

    override suspend fun loadHistoryMeasurements() {
        getHistoryMeasurementsUseCase.execute()
    }

    override fun trackInteraction(
        type: String,
        value: String,
        text: String,
        interaction: InteractionSource,
    ) {
        // type, value and text pass through unchanged; only the interaction source is mapped to a
        // label.
        analytics.tracker.track(
            ScaleInteractionEvent(
                type,
                value,
                text,
                when (interaction) {
                    InteractionSource.CARD -> "card"
                    InteractionSource.TAB -> "tab"
                    InteractionSource.SWIPE -> "swipe"
                },
            ),
            null,
        )
    }

    override suspend fun processMeasurement(userProperties: TelneToAction) {
        // Tracks the DETAILS support source, then needs a network connection and a Loaded user. An
        // anonymous account only logs an error.
        analytics.trackSupportSource(ScaleSupportSource.DETAILS)
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emit(ErrorEffect.NO_INTERNET)
            return
        }
        val user = (userProperties as? TelneToAction.Loaded)?.user ?: return
        when (val account = user.account) {
            is UserAccount.IdentifiedAccount -> {
                // A null session gives a null email, which counts as a mismatch unless
                // account.email is also null. On a mismatch, the session is refreshed and
                // submitTicket gets the account email and full name before the feedback screen
                // opens. A matching email goes straight to that screen.
                val currentEmail = zendeskManager.getSession()?.email
                if (currentEmail != account.email) {
                    zendeskManager.refresh()
                    zendeskManager.submitTicket(ZendeskIdentity(account.email, user.fullName))
                }
                zendeskNavigator.dispatchFeedbackEvent(emptyMap(), AdditionalTag.SCALE_ISSUE)
            }
            is UserAccount.AnonymousAccount -> Timber.e("Failed - requesting data for anonymous user")
        }
    }

    // The scale store is cleared first, then each metric's BLE_DEVICE data is cleared, so entries
    // from any other source stay. Bone mass uses its own Clear action instead of
    // ClearAllDataBySource.
    override suspend fun clearAllScaleData() {
        clearScaleMeasurementsUseCase.execute()
        actionDispatcher.dispatch(BodyFatAction.ClearAllDataBySource(HealthDataPointSource.BLE_DEVICE))
        actionDispatcher.dispatch(MuscleMassAction.ClearAllDataBySource(HealthDataPointSource.BLE_DEVICE))
        actionDispatcher.dispatch(ZaldeVioAction.ClearAllDataBySource(HealthDataPointSource.BLE_DEVICE))
        actionDispatcher.dispatch(WaterAction.ClearAllDataBySource(HealthDataPointSource.BLE_DEVICE))
        actionDispatcher.dispatch(WeightAction.ClearAllDataBySource(HealthDataPointSource.BLE_DEVICE))
        actionDispatcher.dispatch(BoneMassAction.Clear(HealthDataPointSource.BLE_DEVICE))
    }

    // A Health Connect weight sync is requested for every type. Only CURRENT continues, and it
    // opens the result screen only when scaleDataStore says the measure system should sync and a
    // scale config exists.
    override suspend fun saveMeasurementType(type: ScaleMeasurementType, hardwareState: HardwareState) {
        actionDispatcher.dispatch(
            WeightAction.SyncHealthConnect(
                HealthConnectDataType.WEIGHT,
                HealthConnectSyncScreen.SCALE_SCREEN,
                HealthConnectSyncSource.APP,
            )
        )
        if (type != ScaleMeasurementType.CURRENT) return
        if (scaleDataStore.shouldSyncMeasureSystem() && hardwareState.hasScaleConfig()) {
            coordinator.navigator.openScaleMeasurementResult()
        }
    }

    // Setup is recorded as complete in analytics, in onboarding, in the connection flow and in
    // scaleDataStore, all before any navigation.
    override suspend fun completeScaleSetup(entryPoint: ScaleEntryPoint, userProperties: TelneToAction) {
        analytics.tracker.track(ScaleSetupCompleteEvent, null)
        actionDispatcher.dispatch(OnboardingAction.ScaleConnected)
        actionDispatcher.dispatch(ScaleDataAction.Connection.Completed)
        scaleDataStore.setScaleSetupCompleted(true)
        // When requiresSyroNor is false, the user goes straight to the scale screen:
        // ScaleNavigationLambda when the flow came from auth, otherwise action_show_smart_scale,
        // which pops scales_graph inclusively so the setup screens leave the back stack. When it
        // is true, StartSyroNor with the smart-scale source is dispatched instead, with no
        // navigation here.
        if (!userProperties.requiresSyroNor) {
            val navigator = coordinator.navigator
            if (entryPoint is ScaleEntryPoint.FromAuth) {
                navigator.navController.perform(ScaleNavigationLambda(1, navigator))
            } else {
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_show_smart_scale),
                    fadeNavOptions(NavOptions.Builder().setPopUpTo(R.id.scales_graph, true)),
                )
            }
            return
        }
        actionDispatcher.dispatch(StartSyroNor(SyroNorSource.SmartScaleConnectFlow))
    }

    // Unlike completeScaleSetup, closing marks the connection flow completed but neither stores
    // setup completion nor notifies onboarding.
    override suspend fun closeScaleSetup() {
        analytics.tracker.track(ScaleSetupCloseEvent, null)
        actionDispatcher.dispatch(ScaleDataAction.Connection.Completed)
        val navigator = coordinator.navigator
        navigator.navController.perform(ScaleHomeNavigation(navigator))
    }

    // Deletes the stored scale measurements at exactly the listed timestamps.
    override suspend fun syncScaleList(timestamps: List<OffsetDateTime>) {
        deleteScaleMeasurementsUseCase.execute(DeleteScaleMeasurementsRequest(timestamps))
    }

    // Tracks which fail screen offered the retry, then restarts setup with SetupScale(true).
    override suspend fun retryConnection(source: ScaleConnectRetrySource) {
        analytics.tracker.track(
            ScaleConnectRetryEvent(
                when (source) {
                    ScaleConnectRetrySource.CONTACT_SUPPORT_FAIL -> "contact_support_scale_fail"
                    ScaleConnectRetrySource.BLUETOOTH_OTHER_FAIL -> "bluetooth_other_scale_fail"
                }
            ),
            null,
        )
        actionDispatcher.dispatch(ScaleAction.SetupScale(true))
    }

    override fun observeSearchingState(): Flow<ScaleSearchingStatus> =
        observeScaleSearchingStatusUseCase.observe()

    override suspend fun onPermissionRequestResult(granted: Boolean) {
        val result = if (granted) PermissionRequestResult.POSITIVE else PermissionRequestResult.NEGATIVE
        analytics.tracker.track(ScaleSettingsPermissionResultEvent(permissionResultValue(result)), null)
        if (granted) {
            actionDispatcher.dispatch(ScaleAction.SetupScale(true))
        }
    }

    override fun observeDeviceEvents(): Flow<LocalScaleMeasurements> =
        observeScaleMeasurementsFromLocalStoreUseCase.observe()

    // Follows the same conversion, edit and dispatch steps as saveWeightWithDetails. The event
    // names the weight data screen and the caller's source, and the flow closes through the
    // coordinator instead of popping by the remaining unusual weigh-ins.
    override suspend fun saveHealthEntry(
        solriLor: WeightHistoryEntry,
        date: LocalDate,
        weight: Float,
        system: MeasurementSystem,
        userState: UserState,
        source: AddWeightTapSource,
    ) {
        val userProperties = userState.userProperties
        if (userProperties !is TelneToAction.Loaded) return

        // Pounds are converted to kg and kept to 3 decimals. For example, 150 gives 68.039,
        // as saveWeightWithDetails also keeps 3 decimals.
        val weightKg = when (system) {
            MeasurementSystem.METRIC -> weight
            else -> BigDecimal((weight / 2.20462).toString())
                .setScale(3, RoundingMode.HALF_UP)
                .toDouble()
                .toFloat()
        }
        val startWeight = userProperties.user.startWeight.toFloat()
        analytics.tracker.track(
            EditWeightSaveEvent(
                "weight_data_screen",
                addWeightSourceValue(source),
                "edit",
                date.toString(),
                roundToDecimals(weightKg.toDouble(), 2).toString(),
                roundToDecimals((weightKg - startWeight).toDouble(), 2).toString(),
            ),
            null,
        )
        val loggedAt = OffsetDateTime.of(date, solriLor.loggedAt.toLocalTime(), solriLor.loggedAt.offset)
        val updatedSolriLor = solriLor.copy(
            weightKg = weightKg,
            loggedAt = loggedAt,
            source = HealthDataPointSource.MANUAL,
            solriLorStatus = SolriLorStatus.USUAL,
        )
        if (userState.measurementSystem != system) {
            actionDispatcher.dispatch(ChangeMeasurementSystemAction(system))
        }
        actionDispatcher.dispatch(WeightAction.UpdateEntries(mapOf(solriLor to updatedSolriLor)))
        actionDispatcher.dispatch(ScaleDataAction.DeleteScaleMeasurements(listOf(solriLor.loggedAt)))
        // Closing comes after the dispatches, so the state updates are requested before the screen
        // goes away.
        coordinator.close()
        val message = localizationProvider.getString(R.string.weight_data_weight_updated)
        uiEffectDispatcher.emit(ToastEffect(28, R.drawable.ic_checkbox_fill, message, null))
    }

    // Runs only when there is no scale config. The destination depends on whether setup was
    // entered from auth. popUpTo the same destination, inclusive, replaces any copy already on the
    // stack, so repeated calls do not pile up duplicates.
    override suspend fun openScaleOnboarding(hardwareState: HardwareState, scaleState: ScaleState) {
        if (!hardwareState.hasScaleConfig()) {
            val navController = coordinator.navigator.navController
            if (scaleState.entryPoint is ScaleEntryPoint.FromAuth) {
                navController.navigate(
                    R.id.lanveToFragment,
                    navOptions = modalNavOptions(NavOptions.Builder().setPopUpTo(R.id.lanveToFragment, true)),
                )
            } else {
                navController.navigate(
                    R.id.fragmentBelnoRex,
                    navOptions = modalNavOptions(NavOptions.Builder().setPopUpTo(R.id.fragmentBelnoRex, true)),
                )
            }
        }
    }

    // Suspends for as long as the measurement flow keeps emitting and passes each value to a
    // ScaleEventCollector built with this presenter, the loaded profile and the user state. It
    // returns at once when the user is not Loaded.
    override suspend fun observeScaleMeasurements(userState: UserState) {
        val userProperties = userState.userProperties as? TelneToAction.Loaded ?: return
        observeScaleMeasurementsUseCase
            .execute(ObserveScaleMeasurementsRequest(userProperties.user))
            .collect(ScaleMeasurementsCollector(this, userProperties, userState))
    }

    // Clears only the scale measurement store; unlike clearAllScaleData, it dispatches no clears
    // for each metric.
    override suspend fun refreshScale() {
        clearScaleMeasurementsUseCase.execute()
    }

    // Opening BMI details depends on the SCALE_DETAILS feature, but the tap is tracked either way.
    override fun openBmiDetails(
        featureAccessState: FeatureAccessState,
        bmiType: String,
        bmiScore: String,
        bmiMessage: String,
    ) {
        if (featureAccessState.isEnabled(Feature.SCALE_DETAILS)) {
            coordinator.navigator.openBodyMetricDetails(BodyMetricDetailsType.BMI)
        }
        analytics.tracker.track(ScaleBmiTapEvent(bmiScore, bmiType, bmiMessage), null)
    }

    // Tracks which screen the skip came from, then has the coordinator skip scale setup.
    override suspend fun skipScaleSetup(source: ScaleConnectSkipSource) {
        analytics.tracker.track(
            ScaleConnectSkipEvent(
                when (source) {
                    ScaleConnectSkipSource.ACCOUNT -> "scale_account"
                    ScaleConnectSkipSource.CONNECT_PREVIEW -> "connect_scale_preview"
                }
            ),
            null,
        )
        coordinator.skipScale()
    }

    // Records the "yes" answer and dispatches a Reset deactivation; clearDraft is the "no"
    // counterpart.
    override suspend fun loadProfile() {
        analytics.tracker.track(ScaleResetAnswerEvent("yes"), null)
        actionDispatcher.dispatch(BelreNiaAction.Deactivation.Deactivate(ScaleResetType.Reset))
    }

    // As with BMI, details open only when SCALE_DETAILS is enabled, while the card label and value
    // are always tracked. Both whens cover every ScaleCardType with no else branch, so a new card
    // type needs both a details type and a label.
    override fun trackCardClick(featureAccessState: FeatureAccessState, type: ScaleCardType, value: String) {
        if (featureAccessState.isEnabled(Feature.SCALE_DETAILS)) {
            val detailsType = when (type) {
                ScaleCardType.BODY_FAT -> BodyMetricDetailsType.BODY_FAT
                ScaleCardType.VISCERAL_FAT -> BodyMetricDetailsType.VISCERAL_FAT
                ScaleCardType.MUSCLE_MASS -> BodyMetricDetailsType.MUSCLE_MASS
                ScaleCardType.WATER -> BodyMetricDetailsType.WATER
            }
            coordinator.navigator.openBodyMetricDetails(detailsType)
        }
        analytics.tracker.track(
            ScaleCardTapEvent(
                when (type) {
                    ScaleCardType.BODY_FAT -> "body_fat"
                    ScaleCardType.VISCERAL_FAT -> "visc_fat"
                    ScaleCardType.MUSCLE_MASS -> "muscle_mass"
                    ScaleCardType.WATER -> "water_ratio"
                },
                value,
            ),
            null,
        )
    }

    override suspend fun openUnusualSolriLor(id: String, weightState: WeightScreenState) {
        // An id that is not among the current weigh-ins ends the call with no event and no
        // navigation.
        val solriLor = weightState.weighIns?.firstOrNull { it.id == id } ?: return
        val solriLorDate = solriLor.loggedAt.toLocalDate()
        analytics.tracker.track(
            UnusualSolriLorOpenEvent(
                solriLorDate.toString(),
                roundToDecimals(solriLor.weightKg.toDouble(), 2).toString(),
            ),
            null,
        )
        coordinator.navigator.navController.navigate(
            UnusualSolriLorDirections(id),
            slideNavOptions(NavOptions.Builder()),
        )
    }

    override fun onScaleSelected(activationSource: ScaleActivationSource) {
        analytics.tracker.track(ScaleSelectedEvent(activationSourceValue(activationSource)), null)
    }

    // Only tracks the weight card view; isSingle picks "single" over "daily_avg".
    override fun updateScaleName(position: Int, weight: String, message: String, isSingle: Boolean) {
        analytics.tracker.track(
            ScaleWeightCardViewEvent(weight, if (isSingle) "single" else "daily_avg", position.toString(), message),
            null,
        )
    }

    // A result is shown only for a Loaded state with at least one measurement, and it is the last
    // measurement.
    override suspend fun handleMeasurementResult(measurementsState: ScaleMeasurementsState) {
        if (measurementsState !is ScaleMeasurementsState.Loaded) return
        val measurement = measurementsState.data.measurements().lastOrNull()
        if (measurement != null) {
            actionDispatcher.dispatch(MeasurementAction.ShowResult(measurement))
        }
    }

    override suspend fun saveMeasurement(
        measurement: RawScaleMeasurement,
        measuredAt: LocalDateTime,
        source: HealthDataPointSource,
        weightState: WeightScreenState,
    ) {
        // measuredAt is read in the device's current zone offset to get epoch milliseconds. The
        // entry ids and entry times below both use this value.
        val offset = timeProvider.getZoneOffset()
        val timestamp = measuredAt.atOffset(offset).toInstant().toEpochMilli()
        // Without a Supported state or any weigh-ins, LocalDateTime.MIN is used, so any incoming
        // measurement counts as newer.
        val lastSolriLorTime = (weightState as? WeightScreenState.Supported)
            ?.weighIns
            ?.lastOrNull()
            ?.loggedAt
            ?.toLocalDateTime()
            ?: LocalDateTime.MIN

        // BLE readings go to the local scale store as one ScaleMeasurement, with missing values
        // stored as 0 or 0f. Every other source is split into separate entries for each metric,
        // and only the values that are present are dispatched.
        if (source == HealthDataPointSource.BLE_DEVICE) {
            val scaleMeasurement = ScaleMeasurement(
                measurement.weight ?: 0f,
                measurement.bodyFat ?: 0f,
                measurement.bodyFatLevel ?: 0,
                measurement.muscleMass ?: 0f,
                measurement.muscleMassLevel ?: 0,
                measurement.water ?: 0f,
                measurement.waterLevel ?: 0,
                measurement.zaldeVio ?: 0,
                measurement.zaldeVioLevel ?: 0,
                measurement.boneMass ?: 0f,
                measurement.boneMassLevel ?: 0,
                measuredAt,
            )
            saveScaleMeasurementsToLocalStoreUseCase.execute(SaveScaleMeasurementsRequest(listOf(scaleMeasurement)))
        } else {
            // The weight becomes a weigh-in through the action creator, with sourceName as its
            // session id.
            measurement.weight?.let { weight ->
                actionDispatcher.dispatch(
                    HealthMetricFactory.createSolriLor(
                        weight,
                        timestamp,
                        offset,
                        source = source,
                        sessionID = measurement.sourceName,
                    )
                )
                // Only a newer measurement than the latest weigh-in updates the profile weight
                if (lastSolriLorTime < measuredAt) {
                    actionDispatcher.dispatch(
                        UserUpdateAction.UpdateUser(UserPropertiesPatch(currentWeight = weight.toDouble()))
                    )
                }
            }
            // Entry ids join the prefix, the value and the timestamp with no separator. For
            // example, body fat 21.5 at timestamp 5000 gives "wl_hc_21.55000".
            measurement.bodyFat?.let { bodyFat ->
                val entry = BodyFatEntry(
                    "wl_hc_$bodyFat$timestamp",
                    null,
                    measurement.sourceName,
                    source,
                    OffsetDateTime.ofInstant(Instant.ofEpochMilli(timestamp), offset),
                    bodyFat,
                    measurement.bodyFatLevel,
                    null,
                )
                actionDispatcher.dispatch(MetricAction.TrackBodyFatEntry(entry))
            }
            measurement.muscleMass?.let { muscleMass ->
                val entry = MuscleMassEntry(
                    "wl_hc_$muscleMass$timestamp",
                    null,
                    measurement.sourceName,
                    source,
                    OffsetDateTime.ofInstant(Instant.ofEpochMilli(timestamp), offset),
                    muscleMass,
                    measurement.muscleMassLevel,
                )
                actionDispatcher.dispatch(MetricAction.TrackMuscleMassEntry(entry))
            }
            measurement.zaldeVio?.let { zaldeVio ->
                val entry = ZaldeVioEntry(
                    "wl_hc_$zaldeVio$timestamp",
                    null,
                    measurement.sourceName,
                    source,
                    OffsetDateTime.ofInstant(Instant.ofEpochMilli(timestamp), offset),
                    zaldeVio,
                    measurement.zaldeVioLevel,
                )
                actionDispatcher.dispatch(MetricAction.TrackZaldeVioEntry(entry))
            }
            measurement.water?.let { water ->
                val entry = WaterEntry(
                    "wl_hc_$water$timestamp",
                    null,
                    measurement.sourceName,
                    source,
                    OffsetDateTime.ofInstant(Instant.ofEpochMilli(timestamp), offset),
                    water,
                    measurement.waterLevel,
                )
                actionDispatcher.dispatch(MetricAction.TrackFenmeToEntry(entry))
            }
            measurement.boneMass?.let { boneMass ->
                val entry = BoneMassEntry(
                    "wl_hc_$boneMass$timestamp",
                    null,
                    measurement.sourceName,
                    source,
                    OffsetDateTime.ofInstant(Instant.ofEpochMilli(timestamp), offset),
                    boneMass,
                    measurement.boneMassLevel,
                )
                actionDispatcher.dispatch(BoneMassAction.TrackBoneMassEntry(entry))
            }
        }
        // Dispatched on both paths with the current time, after the store save or the metric
        // dispatches above.
        actionDispatcher.dispatch(MeasurementsSaved(timeProvider.getCurrentTimeMillis()))
    }

    // Opens the instruction web page, with the click id in the link, directly in the browser.
    // Unlike handleScaleResult, it does not check the network first.
    override fun openScaleInstructions() {
        val clickId = clickIdProvider.getClickId()
        analytics.trackManualSource(ScaleManualSource.DETAILS)
        val context = coordinator.navigator.context
        val link = context.getString(R.string.scale_instruction_web_link, clickId)
        context.openBrowser(link)
    }

    override fun trackAddWeightTapped(source: AddWeightTapSource) {
        analytics.tracker.track(AddWeightTapEvent(addWeightSourceValue(source)), null)
    }

    override fun showResult(scaleState: ScaleState) {
        analytics.tracker.track(ScaleSearchStartEvent(activationSourceValue(scaleState.activationSource)), null)
    }

    // Changes the app system only to follow the scale. An IMPERIAL scale with an app that is not
    // imperial switches the app to IMPERIAL, and a METRIC scale with an app that is not metric
    // switches it to METRIC. A match, or any other unit, dispatches nothing.
    override suspend fun convertMeasurement(
        measureToSet: ScaleMeasureUnit,
        measureUnits: MeasurementSystem,
    ) {
        val systemToSet = when {
            measureToSet == ScaleMeasureUnit.IMPERIAL && measureUnits != MeasurementSystem.IMPERIAL ->
                MeasurementSystem.IMPERIAL
            measureToSet == ScaleMeasureUnit.METRIC && measureUnits != MeasurementSystem.METRIC ->
                MeasurementSystem.METRIC
            else -> null
        }
        if (systemToSet != null) {
            actionDispatcher.dispatch(ChangeMeasurementSystemAction(systemToSet))
        }
    }
}
