/*
 * Handles SetupHealthConnectClicked by passing the current Health Connect permissions state, along
 * with the action's source and partial-update flag, to the controller's saveState.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class LoadBannerStatusesEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // Both casts throw ClassCastException for any other action or state type.
        action as HealthConnectAction.SetupHealthConnectClicked
        state as GlobalState

        owner.middleware.saveState(
            state = state.healthMetricsState.healthConnectState,
            source = action.source,
            isPartialUpdate = action.isPartialUpdate,
        )
    }
}
