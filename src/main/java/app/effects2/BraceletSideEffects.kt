package app.effects2

import app.redux.ActionDispatcher
import analytics.bracelet.BandAction2
import analytics.bracelet.FirmwareUpdateEvent
import app.bracelet.model.DisconnectReason
import app.chat.factory.GlobalState
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.HandleContinuation
import app.miberio.dsl.StateHandler
import app.sideeffect.OnEnterSideEffectInvoker
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.reduxcore.bracelets.ConnectionState
import com.jalvivo.obvibex.reduxcore.bracelets.FirmwareUpdateState
import app.band.state.SyncState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import hardware.state.AssignedHardwareState

/**
 * Builds the redux stores for the bracelet screens, wiring state entries, actions and flows to the
 * middlewares passed in. The members are public so the handler classes in this package can reach
 * them.
 */
internal class BraceletSideEffects(
    val braceletsDataMiddleware: BraceletsDataMiddleware,
    val braceletsManualDataMiddleware: BraceletsManualDataMiddleware,
    val braceletsUserInteractionsMiddleware: BraceletsUserInteractionsMiddleware,
    val braceletsConnectMiddleware: BraceletsConnectMiddleware,
    val braceletsConfigMiddleware: BraceletsConfigMiddleware,
    val braceletsMiddleware: BraceletsMiddleware,
    val actionDispatcher: ActionDispatcher,
    val bandFirmwareUpdateMiddleware: BandFirmwareUpdateMiddleware,
    val bandFindMiddleware: BandFindMiddleware,
    val welvoNorStoriesMiddleware: WelvoNorStoriesMiddleware,
    val bandStatsDashboardMiddleware: BandStatsDashboardMiddleware,
    val bandDailyRecapMiddleware: BandDailyRecapMiddleware,
    val bandSedentaryReminderMiddleware: BandSedentaryReminderMiddleware
) : BraceletsReduxSdk {

    override fun getBraceletStore() = buildStore {
        // Runs the five effects in the listed order: reset sync, save band event, request local
        // health data, show welcome stories, then load settings.
        onCreate {
            perform(
                ResetSyncEffect(),
                BandConnectionEffect(),
                LocalStoreRequestEffect(),
                ConnectionStartEffect(),
                ConnectedStateEffect()
            )
        }
        // ConnectedStateEffect is not registered here, so entering this state does not reload
        // settings.
        inState<ConnectedState> {
            // Band status is fetched for each index from 4 to
            // DEFAULT_BAND_STATUS_MIN_FETCH_INTERVAL; the Long index reaches the middleware as an
            // Int.
            onIndexedActionEffect(indices = 4L..DEFAULT_BAND_STATUS_MIN_FETCH_INTERVAL, this@BraceletSideEffects::IndexedActionEffect)
            // Starts a foreground data sync unless one is already running.
            perform(SwitchToForegroundEffect())
        }
        // The profile is updated on entering either the manual data state or the stats dashboard
        // state.
        inStateAnyOf(
            inState<DashboardState.ManualData>(),
            inState<DashboardState.StatsDashboard>()
        ) {
            perform(ProfileUpdateEffect())
        }
        inState<DashboardState.StatsDashboard> {
            perform(ProfileLoadEffect())
            // Two disjoint index ranges, 10..20 and 30..40, both feed the reading sync.
            onIndexedActionEffect<Long>(indices = 10L..20L, ReadingSyncEffect())
            onIndexedActionEffect<Long>(indices = 30L..40L, ReadingSyncEffect())
            perform(ExportEffect())
            // Firmware update progress is forwarded as actions while this state is active.
            addCollectEffect(
                bandFirmwareUpdateMiddleware.observeUpdateState(),
                ProgressEffect()
            )
            // Every charge status the band reports is dispatched as ChargeStatusReceived.
            addCollectEffect(
                braceletsMiddleware.observeChargeStatus(),
                ChargeStatusEffect()
            )
        }
        inState<DashboardState.WorkoutData> {
            onDispatchedActionEffect<BandAction2.SetupGps, DashboardState.StatsDashboard>(::ReconnectEffect)
            onActionEffect<BandScreenEvent.DeviceRegistered>(::DeviceRegistrationEffect)
            onActionEffect<BandScreenEvent.Disconnected>(::ResetEffect2)
        }
        inState<DashboardState.BraceletFirmwareUpdateUpdating> {
            perform(FirmwareUpdateStartEffect())
        }
        inState<DashboardDefault> {
            perform(SessionRestoreEffect())
        }
        inState<DashboardState.BraceletFirmwareUpdateFailed> {
            perform(SessionRestoreRetryEffect())
        }
        inState<DashboardState.BraceletFirmwareUpdateDone> {
            perform(SessionResumeEffect())
        }
    }

    /**
     * The same five effects as the bracelet store's creation block, but here they run on entering
     * ConnectedState.
     */
    override fun getHeartBandStore() = buildStore {
        inState<ConnectedState> {
            perform(
                ResetSyncEffect(),
                BandConnectionEffect(),
                LocalStoreRequestEffect(),
                ConnectionStartEffect(),
                ConnectedStateEffect()
            )
        }
        inState<DashboardState.StatsDashboard> {
            perform(ProfileLoadEffect())
        }

        inState<DashboardState.WorkoutData> {
            perform(ProfileUpdateEffect())
        }
    }

    override fun getHealthConnectStore() = buildStore {
        inState<HealthDashboardMain> {
            perform(HealthConnectSyncEffect())
        }
    }

    /**
     * Nothing here is scoped to a state; every handler reacts to actions alone.
     */
    override fun getCurrentFirmwareStore(): Store<GlobalState, BraceletAction, Any> = buildStore {
        onDispatchedActionEffect<BraceletScreenEvent.FindClicked, BandAction2.ScanErrored>(::ResetEffect)
        onActionEffect<BraceletAction.RingRequested>(::RingEffect)
        onDispatchedActionEffect<BraceletAction.FindBandRequested, BandAction2.ScanErrored>(::BraceletElseAutoConnectEffect)

        onActionEffect<BandScreenEvent.VibrateClicked>(::VibrateEffect)
        onDispatchedActionEffect<BandScreenEvent.VibrateClicked, BandAction2.TimeToVibrateOrCall.VibrateBandStatusChanged>(::ExitEffect)
        // VibrateBandStopped is consumed explicitly with no effect.
        doNothingOn<BandAction2.TimeToVibrateOrCall.VibrateBandStopped>()
        // Both "vibrate again" and "stop vibrate" reload dashboard data through ExitEffect.
        onActionEffect<BandScreenEvent.FindBandVibrateAgainClicked>(::ExitEffect)
        onActionEffect<BandScreenEvent.FindBandStopVibrateClicked>(::ExitEffect)

        onActionEffect<BandScreenEvent.GoalForFiredClicked>(::ResetEffect2)
        doNothingOn<BandScreenEvent.GoalForFiredDismissed>()

        onActionEffect<BandScreenEvent.BackClicked>(::ResetEffect)
    }

    override fun getBraceletWelcomeStoriesStore(): Store<GlobalState, BraceletWelcomeStoriesAction, Any> {
        return buildStore {
            inState<DashboardState.WelcomeStoriesScreen> {
                perform(SessionRestoreEffect())
            }
        }
    }

    override fun getBraceletFindStore(): Store<GlobalState, BraceletFindAction, Any> {
        return buildStore {
            // On entry the stress summary is fetched; a later find request pauses.
            inState<DashboardState.BraceletFind> {
                perform(InitSessionEffect())
                onActionEffect<BraceletAction.FindBandRequested>(::PauseEffect)
            }
        }
    }

    override fun getBraceletExploreStore(): Store<GlobalState, BraceletExploreAction, Any> {
        return buildStore {
            onDispatchedActionEffect<BraceletExploreAction.Cancel, RouterBaseAction.BackPressed>(::FindDeviceDoneEffect)
            // Both Done and PairingRequested start manual pairing.
            onActionEffect<BraceletExploreAction.Done, BraceletExploreAction.PairingRequested>(::ManualPairingEffect)
            onActionEffect<BraceletExploreAction.DeviceSelected>(::AutoPairingEffect)
            onActionEffect<BraceletExploreAction.Cancel, BraceletExploreAction.Done>(::AutoPairingEffect)
        }
    }

    override fun getBraceletSedentaryReminderStore(): Store<GlobalState, BraceletSedentaryReminderAction, Any> {
        return buildStore {
            onDispatchedActionEffect<BraceletSedentaryReminderAction.SedentaryReminderActivated, BraceletSedentaryReminderAction.SedentaryReminderDeactivated>(::SedentaryReminderActivateEffect)
            onDispatchedActionEffect<BraceletSedentaryReminderAction.SedentaryReminderActivated, BraceletSedentaryReminderAction.LocationChanged>(::LocationChangedEffect)
            onDispatchedActionEffect<BraceletSedentaryReminderAction.SedentaryReminderActivated, BraceletSedentaryReminderAction.LocationChanged>(::LocationChangedEffect)
            onActionEffect<BraceletSedentaryReminderAction.SedentaryReminderConfirmed>(::SedentaryReminderSaveEffect)

        }
    }

    override fun getBraceletCalibrationStore(): Store<GlobalState, BraceletCalibrationAction, Any> {
        return buildStore {
            inState<DashboardState.BraceletCalibration> {
                perform(InitSessionEffect())
            }
            onActionEffect<BraceletCalibrationAction.Done, BraceletCalibrationAction.ExitCalibration>(::CalibrationEffect)
        }
    }

    override fun getBraceletManualDataStore(): Store<GlobalState, BraceletManualDataAction, Any> {
        return buildStore {
            // Registered outside any inState block.
            addCollectEffect(braceletsMiddleware.observeManualDataEvents(), ManualDataEventEffect())
        }
    }

    private inner class ResetSyncEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            // Ignores the state and only reports that the dashboard started.
            braceletsUserInteractionsMiddleware.onDashboardStarted()
        }
    }

    private inner class InitSessionEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            braceletsUserInteractionsMiddleware.fetchStressSummary(invoker)
        }
    }

    private inner class BandConnectionEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            // requireNotNull throws IllegalArgumentException when no band is assigned, so a band
            // must be in hardware state before this runs.
            val deviceMacAddress = requireNotNull(state.hardwareState.getItemForType(HardwareType.BAND))
            braceletsDataMiddleware.saveBandEvent(deviceMacAddress, invoker)
        }
    }

    private inner class LocalStoreRequestEffect<InputState : GlobalState> :
        StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            actionDispatcher.dispatch(
                BandAction2.HealthDataAction.RequestHealthDataFromLocalStore(BandLocalStoreRequestSource.OTHER),
                invoker
            )
        }
    }

    /**
     * The index arrives as a generic T and is cast to Number, so a non-numeric index throws
     * ClassCastException. toInt() wraps Long values above Int.MAX_VALUE.
     */
    private inner class IndexedActionEffect<T : Any, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(
            index: T,
            state: InputState,
            continuation: HandleContinuation
        ) {
            braceletsDataMiddleware.fetchBandStatus(
                (index as Number).toInt(),
                state.braceletsState.healthDataSyncState,
                continuation
            )
        }
    }

    private inner class ConnectionStartEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            welvoNorStoriesMiddleware.showWelcomeStories(invoker)
        }
    }

    private inner class ConnectedStateEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            braceletsConfigMiddleware.loadSettingsForSource(
                state.braceletsState.connectionState as ConnectionState.Connected,
                invoker
            )
        }
    }

    private inner class SwitchToForegroundEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            // Prevents dispatching a second DataSyncStarted while a sync is already started.
            if (state.braceletsState.healthDataSyncState !is SyncState.Started) {
                actionDispatcher.dispatch(
                    BandAction2.DataSyncAction.DataSyncStarted(BandSyncSource.SWITCH_TO_FOREGROUND),
                    invoker
                )
            }
        }
    }

    private inner class ProfileUpdateEffect<InputState : GlobalState> :
        StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            bandDailyRecapMiddleware.updateProfile(
                state.hardwareState,
                state.braceletsState.healthDataSyncState,
                invoker
            )
        }
    }

    private inner class ProfileLoadEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            bandDailyRecapMiddleware.loadProfile(invoker)
        }
    }

    private inner class ReadingSyncEffect<T : Number, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(index: T, state: InputState, continuation: HandleContinuation) {
            braceletsConnectMiddleware.syncReading(
                index.toInt(),
                state.braceletsState.connectionState,
                state.appModeLifecycleState,
                state.bluetoothState,
                state.permissionsState,
                requireNotNull(state.hardwareState.getBandConfig()).macAddress
            )
        }
    }

    inner class ProgressEffect<T : Number, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(progress: T, state: InputState, continuation: HandleContinuation) {
            // toInt() truncates fractions, so a progress of 42.7 is sent as 42.
            actionDispatcher.dispatch(FirmwareUpdateEvent.UpdateProgressChanged(progress.toInt()), continuation)
        }
    }

    private inner class ChargeStatusEffect<T : ChargeStatus, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(chargeStatus: T, state: InputState, continuation: HandleContinuation) {
            actionDispatcher.dispatch(BandAction2.ChargeStatusReceived(chargeStatus), continuation)
        }
    }

    private inner class ExportEffect<InputState : GlobalState> :
        StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            // The feature access state is derived from the whole global state before export.
            bandSedentaryReminderMiddleware.export(FeatureAccessStateFactory.create(state), invoker)
        }
    }

    private inner class FirmwareUpdateStartEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            // Both casts require the firmware state to be ResourcesReadyForUpdate, otherwise
            // ClassCastException is thrown. The stage is fixed to UPDATING_RESOURCES and
            // isFromHint is always true.
            actionDispatcher.dispatch(
                FirmwareUpdateEvent.FirmwareUpdateByStage(
                    stages = state.braceletsState.firmwareUpdateState.availableStages,
                    updatingStage = FirmwareUpdatingStage.UPDATING_RESOURCES,
                    version = (state.braceletsState.firmwareUpdateState as FirmwareUpdateState.ResourcesReadyForUpdate).version,
                    isFromDebugPanel = (state.braceletsState.firmwareUpdateState as FirmwareUpdateState.ResourcesReadyForUpdate).isFromDebugPanel,
                    false,
                    isFromHint = true
                ),
                invoker
            )
        }
    }

    private inner class SessionRestoreEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            // True only when the assigned hardware is loaded and non-empty. Any other
            // assigned-hardware state counts as false.
            val isConnected = (state.hardwareState.assignedHardwareState as? AssignedHardwareState.LoadedState)
                ?.items
                ?.isNotEmpty() ?: false
            val connectionState = state.braceletsState.connectionState

            // Items load when a device is assigned, when the link was lost (other disconnect
            // reasons do not count), or while connecting. Any other state skips loading.
            if (isConnected ||
                (connectionState is ConnectionState.Disconnected && connectionState.reason is DisconnectReason.ConnectionLost) ||
                connectionState is ConnectionState.Connecting
            ) {
                braceletsUserInteractionsMiddleware.loadDashboardItems(
                    state.braceletsState,
                    state.hardwareState,
                    state.appModeLifecycleState,
                    state.bluetoothState,
                    state.permissionsState,
                    invoker
                )
            }
        }
    }

    /**
     * Uses the same condition as SessionRestoreEffect and runs when a firmware update fails.
     */
    private inner class SessionRestoreRetryEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            val isConnected = (state.hardwareState.assignedHardwareState as? AssignedHardwareState.LoadedState)
                ?.items
                ?.isNotEmpty() ?: false
            val connectionState = state.braceletsState.connectionState

            if (isConnected ||
                (connectionState is ConnectionState.Disconnected && connectionState.reason is DisconnectReason.ConnectionLost) ||
                connectionState is ConnectionState.Connecting
            ) {
                braceletsUserInteractionsMiddleware.loadDashboardItems(
                    state.braceletsState,
                    state.hardwareState,
                    state.appModeLifecycleState,
                    state.bluetoothState,
                    state.permissionsState,
                    invoker
                )
            }
        }
    }

    private inner class SessionResumeEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
            // No condition: after a finished firmware update, dashboard items load whatever the
            // connection state.
            braceletsUserInteractionsMiddleware.loadDashboardItems(
                state.braceletsState,
                state.hardwareState,
                state.appModeLifecycleState,
                state.bluetoothState,
                state.permissionsState,
                invoker
            )
        }
    }
}
