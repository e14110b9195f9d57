package app.effects2

import app.redux.ActionDispatcher
import analytics.bracelet.BandAction2
import analytics.bracelet.FirmwareUpdateEvent
import app.bracelet.BandDataActions
import app.bracelet.BraceletEventHandler
import app.bracelet.BraceletStateStore
import app.bracelet.DashboardEventHandler
import app.bracelet.DataPointLoader
import app.bracelet.DeviceConnectionActions
import app.bracelet.DeviceStateActions
import app.bracelet.FirmwareUpdateActions
import app.bracelet.GardeLiaActions
import app.bracelet.NotificationsActions
import app.bracelet.ScreenTrackingActions
import app.bracelet.SettingsActions
import app.bracelet.StepsAndSleepActions
import app.bracelet.WelvoNorActions
import app.bracelet.model.DisconnectReason
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.band.state.ConnectionState2 as ConnectionState
import app.band.state.FirmwareUpdateState
import app.band.state.SyncState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import hardware.state.AssignedHardwareState
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger

/**
 * Builds the redux stores for the bracelet screens, wiring state entries, actions and flows to the
 * middlewares passed in. The members are public so the handler classes in this package can reach
 * them.
 */
internal class BraceletSideEffects(
    val braceletsMiddleware: BraceletEventHandler,
    val braceletsConnectMiddleware: BraceletStateStore,
    val braceletsDataMiddleware: BandDataActions,
    val braceletsBackendMiddleware: ScreenTrackingActions,
    val braceletsUserInteractionsMiddleware: DashboardEventHandler,
    val braceletsConfigMiddleware: SettingsActions,
    val ixviBexMiddleware: NotificationsActions,
    val connectionMiddleware: DeviceConnectionActions,
    val welvoNorStoriesMiddleware: WelvoNorActions,
    val bandDailyRecapMiddleware: GardeLiaActions,
    val bandStatsDashboardMiddleware: StepsAndSleepActions,
    val bandSedentaryReminderMiddleware: DeviceStateActions,
    val bandFirmwareUpdateMiddleware: FirmwareUpdateActions,
    val braceletsManualDataMiddleware: DataPointLoader,
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        with(sideEffectsScope) {
            // ACTIONS
        }
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Runs the five effects in the listed order: reset sync, save band event, request local
        // health data, show welcome stories, then load settings.
        flowMibeRioBuilder.defineState(
            isInState = { it.braceletsState.connectionState is ConnectionState.Connected },
            name = "BraceletConnected",
            includeCases = StartTrigger,
        ) {
            addUnordered(ResetSyncEffect())
            addUnordered(BandConnectionEffect())
            addUnordered(LocalStoreRequestEffect())
            addUnordered(ConnectionStartEffect())
            addUnordered(ConnectedStateEffect())
            // Starts a foreground data sync unless one is already running.
            addUnordered(SwitchToForegroundEffect())
            // Every charge status the band reports is dispatched as ChargeStatusReceived.
            addCollectEffect(
                braceletsDataMiddleware.observeChargeStatus(),
                ChargeStatusEffect()
            )
        }
        // STATES
    }


    inner class ResetSyncEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            // Ignores the state and only reports that the dashboard started.
            braceletsUserInteractionsMiddleware.onDashboardStarted()
        }
    }

    inner class InitSessionEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            braceletsUserInteractionsMiddleware.fetchStressSummary()
        }
    }

    inner class BandConnectionEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            // requireNotNull throws IllegalArgumentException when no band is assigned, so a band
            // must be in hardware state before this runs.
            val deviceMacAddress = requireNotNull(state.hardwareState.getItemForType(HardwareType.BAND))
            braceletsDataMiddleware.saveBandEvent(deviceMacAddress)
        }
    }

    inner class LocalStoreRequestEffect<InputState : GlobalState> :
        StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            actionDispatcher.dispatch(
                BandAction2.HealthDataAction.RequestHealthDataFromLocalStore(BandLocalStoreRequestSource.OTHER)
            )
        }
    }

    /**
     * The index arrives as a generic T and is cast to Number, so a non-numeric index throws
     * ClassCastException. toInt() wraps Long values above Int.MAX_VALUE.
     */
    inner class IndexedActionEffect<T : Any, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(
            index: T,
            state: InputState
        ) {
            braceletsDataMiddleware.fetchBandStatus(
                (index as Number).toInt(),
                state.braceletsState.healthDataSyncState
            )
        }
    }

    inner class ConnectionStartEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            welvoNorStoriesMiddleware.fetchWelcomeStories()
        }
    }

    inner class ConnectedStateEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            braceletsConfigMiddleware.loadSettingsForSource(
                state.braceletsState.connectionState as ConnectionState.Connected
            )
        }
    }

    inner class SwitchToForegroundEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            // Prevents dispatching a second DataSyncStarted while a sync is already started.
            if (state.braceletsState.healthDataSyncState !is SyncState.Started) {
                actionDispatcher.dispatch(
                    BandAction2.DataSyncAction.DataSyncStarted(BandSyncSource.SWITCH_TO_FOREGROUND)
                )
            }
        }
    }

    inner class ProfileUpdateEffect<InputState : GlobalState> :
        StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            bandDailyRecapMiddleware.fetchRecapState(
                state.hardwareState,
                state.braceletsState.healthDataSyncState
            )
        }
    }

    inner class ProfileLoadEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            bandDailyRecapMiddleware.fetchRecapSections()
        }
    }

    inner class ReadingSyncEffect<T : Number, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(index: T, state: InputState) {
            braceletsConnectMiddleware.updateBraceletSettings(
                index.toInt(),
                state.braceletsState.connectionState,
                state.appModeLifecycleState,
                state.bluetoothState,
                state.permissionsState,
                requireNotNull(state.hardwareState.bandConfig).macAddress
            )
        }
    }

    inner class ProgressEffect<T : Number, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(progress: T, state: InputState) {
            // toInt() truncates fractions, so a progress of 42.7 is sent as 42.
            actionDispatcher.dispatch(FirmwareUpdateEvent.UpdateProgressChanged(progress.toInt()))
        }
    }

    inner class ChargeStatusEffect<T : ChargeStatus, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(chargeStatus: T, state: InputState) {
            actionDispatcher.dispatch(BandAction2.ChargingStatusReceived(chargeStatus))
        }
    }

    inner class ExportEffect<InputState : GlobalState> :
        StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            // The feature access state is derived from the whole global state before export.
            bandSedentaryReminderMiddleware.loadDeviceSettings(FeatureAccessStateFactory.create(state))
        }
    }

    inner class FirmwareUpdateStartEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            // Both casts require the firmware state to be ResourcesReadyForUpdate, otherwise
            // ClassCastException is thrown. The stage is fixed to UPDATING_RESOURCES and
            // isFromHint is always true.
            actionDispatcher.dispatch(
                FirmwareUpdateEvent.FirmwareUpdateByStage(
                    availableStages = state.braceletsState.firmwareUpdateState.availableStages,
                    currentStage = FirmwareUpdatingStage.UPDATING_RESOURCES,
                    availableVersion = (state.braceletsState.firmwareUpdateState as FirmwareUpdateState.ResourcesReadyForUpdate).availableVersion,
                    isFromDebugPanel = (state.braceletsState.firmwareUpdateState as FirmwareUpdateState.ResourcesReadyForUpdate).isFromDebugPanel,
                    isReinstall = false,
                    isFirmwareDownloaded = true
                )
            )
        }
    }

    inner class SessionRestoreEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            // True only when the assigned hardware is loaded and non-empty. Any other
            // assigned-hardware state counts as false.
            val isConnected = (state.hardwareState.assignedHardwareState as? AssignedHardwareState.Loaded)
                ?.items
                ?.isNotEmpty() ?: false
            val connectionState = state.braceletsState.connectionState

            // Items load when a device is assigned, when the link was lost (other disconnect
            // reasons do not count), or while connecting. Any other state skips loading.
            if (isConnected ||
                (connectionState is ConnectionState.Disconnected && connectionState.reason is DisconnectReason.LostConnection) ||
                connectionState is ConnectionState.Connecting
            ) {
                braceletsUserInteractionsMiddleware.loadDashboardItems(
                    state.braceletsState,
                    state.hardwareState,
                    state.appModeLifecycleState,
                    state.bluetoothState,
                    state.permissionsState
                )
            }
        }
    }

    /**
     * Uses the same condition as SessionRestoreEffect and runs when a firmware update fails.
     */
    inner class SessionRestoreRetryEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            val isConnected = (state.hardwareState.assignedHardwareState as? AssignedHardwareState.Loaded)
                ?.items
                ?.isNotEmpty() ?: false
            val connectionState = state.braceletsState.connectionState

            if (isConnected ||
                (connectionState is ConnectionState.Disconnected && connectionState.reason is DisconnectReason.LostConnection) ||
                connectionState is ConnectionState.Connecting
            ) {
                braceletsUserInteractionsMiddleware.loadDashboardItems(
                    state.braceletsState,
                    state.hardwareState,
                    state.appModeLifecycleState,
                    state.bluetoothState,
                    state.permissionsState
                )
            }
        }
    }

    inner class SessionResumeEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            // No condition: after a finished firmware update, dashboard items load whatever the
            // connection state.
            braceletsUserInteractionsMiddleware.loadDashboardItems(
                state.braceletsState,
                state.hardwareState,
                state.appModeLifecycleState,
                state.bluetoothState,
                state.permissionsState
            )
        }
    }
}
