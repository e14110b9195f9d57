/*
 * Handles GrantPopUpViewed by reporting the view to the controller's trackViewed with the action's
 * source. The global state is cast but not read.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class SetInitialStateEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.GrantPopUpViewed
        state as GlobalState

        owner.middleware.trackViewed(source = action.source)
    }
}
