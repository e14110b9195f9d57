/*
 * Handles GrantPermissionClicked by asking the controller to open Health Connect, passing the
 * action's callSource and partial-update flag.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class SavePermissionEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.GrantPermissionClicked
        // GlobalState is cast but never read; only the action's fields are used.
        state as GlobalState

        owner.middleware.openHealthConnect(
            callSource = action.callSource,
            isPartialUpdate = action.isPartialUpdate,
        )
    }
}
