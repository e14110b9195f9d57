/*
 * Handles HideBanner by calling the controller's valbeRel, passing the action's source as
 * callSource along with its partial-update flag.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class RefreshPermissionsEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.HideBanner
        state as GlobalState

        // The banner visibility change for HideBanner happens in HealthConnectReducer, not here.
        owner.middleware.valbeRel(
            callSource = action.source,
            isPartialUpdate = action.isPartialUpdate,
        )
    }
}
