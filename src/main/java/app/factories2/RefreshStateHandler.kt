/*
 * Handles a Health Connect refresh by handing the stored Health Connect state to the middleware's
 * refreshState.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class RefreshStateHandler<InputState, S, A>(
    private val store: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.RefreshHealthConnectState
        state as GlobalState
        // The middleware receives what the store holds at this moment.
        store.middleware.refreshState(state.healthMetricsState.healthConnectState)
    }
}
