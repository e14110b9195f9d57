/*
 * Handles a permissions refresh by building a feature-access state from the global state and
 * passing it to the middleware's processResult.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class RefreshPermissionsHandler<InputState, S, A>(
    private val store: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.RefreshPermissionsInfo
        state as GlobalState
        // The value is built fresh from the current global state on each call, not cached here.
        val permissionsState = FeatureAccessStateFactory.create(state)
        store.middleware.processResult(permissionsState)
    }
}
