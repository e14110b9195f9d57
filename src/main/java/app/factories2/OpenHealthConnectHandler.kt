package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction
import redux.ReduxAction

/**
 * On OpenHealthConnectClicked, the controller's updateState asks for the permissions still
 * required, from the Health Connect state held in the store.
 */
internal class OpenHealthConnectHandler(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<HealthConnectAction.OpenHealthConnectClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthConnectAction.OpenHealthConnectClicked, state: GlobalState) {
        owner.middleware.updateState(
            state.healthMetricsState.healthConnectState,
            action.callSource,
            action.isPartialUpdate,
        )
    }
}
