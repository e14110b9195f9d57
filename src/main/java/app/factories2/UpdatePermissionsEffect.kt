/*
 * Handles CloseBanner by calling the controller's setupHealthConnect with the action's source and
 * partial-update flag. The global state is only cast, never read.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class UpdatePermissionsEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.CloseBanner
        state as GlobalState

        owner.middleware.setupHealthConnect(source = action.source, isPartialUpdate = action.isPartialUpdate)
    }
}
