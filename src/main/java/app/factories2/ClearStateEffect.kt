/*
 * Handles CloseSyncScreen by asking the controller to navigate, using the navigation state read
 * from the current global state.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class ClearStateEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // Both casts throw ClassCastException if this handler gets any other action or state type.
        action as HealthConnectAction.CloseSyncScreen
        state as GlobalState

        owner.middleware.navigate(navigationState = state.navigationState)
    }
}
