/*
 * Handles SessionDataAction.Clear by calling clear on the repository held by the
 * SessionDataEffects owner; neither the action nor the state is passed on.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.SessionDataAction

class ClearSessionEffect<InputState, S, A>(
    val repository: SessionDataEffects
) : ReduceHandler<SessionDataAction.Clear, GlobalState, ReduxAction> {
    override suspend fun reduce(input: SessionDataAction.Clear, state: GlobalState) {
        repository.repository.clear()
    }
}
