/*
 * Wires the fitness-tracker Redux actions and state to FitnessTrackerRepository, which is passed
 * in as middleware. install maps actions to repository calls for connecting, reconnecting,
 * disconnecting, stopping the scan, auto-reconnecting and history requests. configure registers
 * flow collectors and a keyed handler under predicates on GlobalState. Their emissions come back
 * as actions through actionDispatcher, reach the reducers, and can change the very predicates that
 * decide which collectors apply. Each effect class takes this feature and uses its repository or
 * its dispatcher.
 */
package app.factories7

import analytics.bracelet.BraceletAction
import app.chat.factory.GlobalState
import app.devicescan.ScanAction
import app.devicescan.ScanState
import app.factories6.FeatureAccessStateFactory
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class FitnessTrackerFeature(
    val middleware: FitnessTrackerRepository,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    // Every handler cancels its previous run when a new matching action arrives.
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // DisconnectEffect reacts to ScanAction.StopScan, not to ConnectionAction.Disconnect; the
        // Disconnect action is handled by the block below that calls disconnect().
        sideEffectsScope.onAction<ScanAction.StopScan>(ExecutionPolicy.CANCEL_PREVIOUS, DisconnectEffect(this))

        // ConnectionReducer sets Connecting for the same action, and this lambda does the actual
        // connect with the device carried in the action.
        sideEffectsScope.onAction<ConnectionAction.Connect>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
            middleware.connect(action.device)
        }

        sideEffectsScope.onAction<ConnectionAction.ReconnectRequested>(ExecutionPolicy.CANCEL_PREVIOUS, ReconnectRequestedEffect(this))

        sideEffectsScope.onAction<ConnectionAction.Reconnect>(ExecutionPolicy.CANCEL_PREVIOUS, ReconnectEffect(this))

        sideEffectsScope.onAction<ConnectionAction.Disconnect>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
            middleware.disconnect()
        }

        // Reads the connection state and the feature access from the store state given to the
        // handler. ReconnectRequestedEffect passes autoReconnect the same two inputs.
        sideEffectsScope.onAction<BraceletAction.ConnectRequested>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
            middleware.autoReconnect(
                state.fitnessTrackerState.connectionState,
                FeatureAccessStateFactory.create(state),
            )
        }

        // The repository asks for a reconnect when the change is a drop the user did not ask for.
        sideEffectsScope.onAction<ConnectionAction.ConnectionStateChanged>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
            middleware.connectionStateChanged(action.status)
        }

        // Forwards only action.type to the repository and reads no store state.
        sideEffectsScope.onAction<RequestHistoryData>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
            middleware.onHistoryDataRequested(action.type)
        }

        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // While the scan state is Scanning, each scan result is collected and dispatched again as
        // ScanAction.DeviceFound through DeviceConnectEffect.
        flowMibeRioBuilder.defineStateWithCases({ it.bleDeviceScanningState is ScanState.Scanning }, "fitnessTrackerObserveScanWhileScanning") {
            addCollectEffect(middleware.scanResultsFlow(), DeviceConnectEffect(this@FitnessTrackerFeature))
        }
        // Connection updates are collected only under the Connected predicate. Each one becomes
        // ConnectionStateChanged, which ConnectionReducer can turn into Disconnecting or
        // Disconnected, and that ends this case.
        flowMibeRioBuilder.defineStateWithCases(
            { it.fitnessTrackerState.connectionState is FitnessTrackerConnectionState.Connected },
            "monitorConnectionWhileConnected",
        ) {
            addCollectEffect(middleware.connectionStateFlow(), ConnectionStateChangedEffect(this@FitnessTrackerFeature))
        }
        // Bond states are watched only while Disconnected and reach BondReducer as
        // BondAction.BondStateChanged.
        flowMibeRioBuilder.defineStateWithCases(
            { it.fitnessTrackerState.connectionState is FitnessTrackerConnectionState.Disconnected },
            "fitnessTrackerObserveBondState",
        ) {
            addCollectEffect(middleware.bondStatesFlow(), BondStateChangedEffect(this@FitnessTrackerFeature))
        }
        // Runs on the same condition as the bond block. Each feature flags change while
        // disconnected ends in ReconnectRequested, which lets the repository decide on reconnecting.
        flowMibeRioBuilder.defineStateWithCases(
            { it.fitnessTrackerState.connectionState is FitnessTrackerConnectionState.Disconnected },
            "requestReconnectOnStart",
        ) {
            // ReconnectOnStartEffect receives the flags slice chosen here but does not read it;
            // only the trigger matters.
            addKeyedHandler({ it.featureFlagsState }, "requestReconnectOnStart", ReconnectOnStartEffect(this@FitnessTrackerFeature))
        }
    }
}
