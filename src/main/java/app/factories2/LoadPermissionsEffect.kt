/*
 * Handles RevokePermissions by asking the controller to load banner statuses. Apart from the type
 * casts, neither the action's contents nor the global state is read.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class LoadPermissionsEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.RevokePermissions
        state as GlobalState

        owner.middleware.loadBannerStatuses()
    }
}
