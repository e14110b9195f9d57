package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class ClearStateEffect(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler {

    /**
     * On CloseSyncScreen, navigates to the screen held in the current navigation state.
     */
    override suspend fun reduce(action: Any, state: Any) {
        action as HealthConnectAction.CloseSyncScreen
        state as GlobalState

        owner.middleware.navigate(screen = state.navigationState)
    }
}
