/*
 * Handler that ProfileEffects registers for BackClicked. It ignores the action and state and tells
 * ProfileHandler to clear its state.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ProfileScreenEffects(
    private val middleware: ProfileEffects,
) : ReduceHandler<BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BackClicked, state: GlobalState) {
        middleware.middleware.clearState()
    }
}
