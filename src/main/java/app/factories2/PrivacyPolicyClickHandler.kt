/*
 * Reacts to a privacy-policy click by asking the store's middleware to clear its state.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class PrivacyPolicyClickHandler<InputState, S, A>(
    private val store: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Either cast throws if another action or state type arrives.
        action as HealthConnectAction.PrivacyPolicyClicked
        state as GlobalState
        store.middleware.clearState()
    }
}
