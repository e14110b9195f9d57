package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class RefreshPermissionsEffect(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler {

    /**
     * On HideBanner, starts the Health Connect install for the source. HealthConnectReducer marks
     * the banner hidden in state.
     */
    override suspend fun reduce(action: Any, state: Any) {
        action as HealthConnectAction.HideBanner
        state as GlobalState

        owner.middleware.valbeRel(
            source = action.source,
            isPartialUpdate = action.isPartialUpdate,
        )
    }
}
