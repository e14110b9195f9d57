package connectivity

import app.chat.factory.GlobalState
import app.connectivity.contract.ConnectivityMonitor
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.SideEffectsScope
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

internal class ConnectionFeature(
    val connectivityManager: ConnectivityMonitor,
    val actionDispatcher: ActionDispatcher
) : Middleware {
    /**
     * Adds no side effects and returns the scope unchanged.
     */
    override fun sideEffects(
        sideEffectsScope: SideEffectsScope<GlobalState, GlobalState, ReduxAction>
    ): SideEffectsScope<GlobalState, GlobalState, ReduxAction> = sideEffectsScope

    /**
     * The two predicates are complementary, so only one block observes connectivity at any time.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.inState(
            { state -> state.connectionState is ConnectionState2.Initial },
            "observeConnectionStatusIfStateInitial"
        ) {
            // The first flag moves state out of Initial, which ends this collection and switches
            // to the second block.
            collectWhileInState(connectivityManager.isConnected(), ConnectionStateForwarder(this@ConnectionFeature))
        }
        flowMibeRioBuilder.inState(
            { state -> state.connectionState !is ConnectionState2.Initial },
            "observeConnectionStatusIfStateIsNotInitial"
        ) {
            collectWhileInState(connectivityManager.isConnected(), ConnectionStateForwarderCopy(this@ConnectionFeature))
        }
    }
}
