/*
 * Handles SyncHealthConnectViewed by calling the controller's keepBanner with the action's source
 * and partial-update flag. No state is read or changed here.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class SyncPermissionsEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.SyncHealthConnectViewed
        state as GlobalState

        owner.middleware.keepBanner(
            source = action.source,
            isPartialUpdate = action.isPartialUpdate,
        )
    }
}
