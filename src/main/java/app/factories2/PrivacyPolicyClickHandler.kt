package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

class PrivacyPolicyClickHandler<InputState, S, A>(
    private val store: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) {
        // Both casts throw ClassCastException if another action or a non-GlobalState state is
        // routed here.
        action as HealthConnectAction.PrivacyPolicyClicked
        state as GlobalState
        store.middleware.clearState()
    }
}
