/*
 * Connects connectivity reports to the redux-style global state. It leaves the side-effect scope
 * unchanged and registers two state cases. Both cases collect the monitor's connected flow and
 * dispatch each value as a ConnectionStateChanged action. The cases split on whether
 * connectionState is still Initial, so exactly one of them matches any given state.
 */
package connectivity

import app.chat.factory.GlobalState
import app.connectivity.contract.ConnectivityMonitor
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

internal class ConnectionFeature(
    val connectivityManager: ConnectivityMonitor,
    val actionDispatcher: ActionDispatcher
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineStateWithCases(
            { state -> state.connectionState is ConnectionState2.Initial },
            "observeConnectionStatusIfStateInitial"
        ) {
            addCollectEffect(connectivityManager.isConnectedFlow, ConnectionStateForwarder(this@ConnectionFeature))
        }
        // This complement of the first case uses a separate handler instance, so connected values
        // are still dispatched after the state leaves Initial.
        flowMibeRioBuilder.defineStateWithCases(
            { state -> state.connectionState !is ConnectionState2.Initial },
            "observeConnectionStatusIfStateIsNotInitial"
        ) {
            addCollectEffect(connectivityManager.isConnectedFlow, ConnectionStateForwarderCopy(this@ConnectionFeature))
        }
    }
}
