package app.factories7

import app.bracelets.actions.BraceletAction
import app.chat.factory.GlobalState
import app.devicescan.ScanAction
import app.factories6.FeatureAccessStateFactory
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.FlowMibeRioBuilder
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Connects the tracker repository to the store. Side effects run one repository call per action.
 * The reducers collect repository flows only while a state condition holds.
 */
class FitnessTrackerFeature(
    val middleware: FitnessTrackerRepository,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    // Every handler cancels its previous run when a new matching action arrives.
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // StopScan reaches the same repository disconnect as ConnectionAction.Disconnect below,
        // but goes through DisconnectEffect.
        sideEffectsScope.addSideEffect<ScanAction.StopScan>(ExecutionPolicy.CANCEL_PREVIOUS, DisconnectEffect(this))

        sideEffectsScope.addSideEffect<ConnectionAction.Connect>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
            middleware.connect(action.device)
        }

        sideEffectsScope.addSideEffect<ConnectionAction.ReconnectRequested>(ExecutionPolicy.CANCEL_PREVIOUS, ReconnectRequestedEffect(this))

        sideEffectsScope.addSideEffect<ConnectionAction.Reconnect>(ExecutionPolicy.CANCEL_PREVIOUS, ReconnectEffect(this))

        sideEffectsScope.addSideEffect<ConnectionAction.Disconnect>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
            middleware.disconnect()
        }

        // The repository decides whether to connect, using the stored device state and the feature
        // access built from the whole state.
        sideEffectsScope.addSideEffect<BraceletAction.ConnectRequested>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
            middleware.connectIfAllowed(
                state.fitnessTrackerState.deviceState,
                FeatureAccessStateFactory.create(state),
            )
        }

        // Every connection state change starts observeConnectedState again, whatever the new state
        // is.
        sideEffectsScope.addSideEffect<ConnectionAction.ConnectionStateChanged>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
            middleware.observeConnectedState()
        }

        sideEffectsScope.addSideEffect<RequestHistoryData>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
            middleware.requestHistoryData(action.users, action.timeRange)
        }

        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: FlowMibeRioBuilder<GlobalState, ReduxAction>) {
        // Scan results are collected only while deviceScanState reports scanning.
        flowMibeRioBuilder.whileInState({ it.deviceScanState.isScanning }, "fitnessTrackerObserveScanWhileScanning") {
            collectWhileInState(middleware.observeScanResults(), DeviceConnectEffect(this@FitnessTrackerFeature))
        }
        // Connection changes are collected only while Connected. Once a Disconnected change is
        // reduced, the condition fails and this collection stops.
        flowMibeRioBuilder.whileInState(
            { it.fitnessTrackerState.connectionState is FitnessTrackerConnectionState.Connected },
            "monitorConnectionWhileConnected",
        ) {
            collectWhileInState(middleware.observeConnectionState(), ConnectionStateChangedEffect(this@FitnessTrackerFeature))
        }
        // Bond state is observed only while disconnected, so bond changes during a connection are
        // not reduced.
        flowMibeRioBuilder.whileInState(
            { it.fitnessTrackerState.connectionState is FitnessTrackerConnectionState.Disconnected },
            "fitnessTrackerObserveBondState",
        ) {
            collectWhileInState(middleware.observeBondState(), BondStateChangedEffect(this@FitnessTrackerFeature))
        }
        // Runs on the same condition as the bond block. Each flags emission while disconnected
        // ends in ReconnectRequested, which lets the repository decide on reconnecting.
        flowMibeRioBuilder.whileInState(
            { it.fitnessTrackerState.connectionState is FitnessTrackerConnectionState.Disconnected },
            "requestReconnectOnStart",
        ) {
            collectWhileInState(middleware.observeFeatureFlags(), ReconnectOnStartEffect(this@FitnessTrackerFeature))
        }
    }
}
