/*
 * Whenever challenge progress is reported as updated, dispatches ClearMockState through the
 * owner's dispatcher, ignoring the action's contents and the current state.
 */
package app.challenges3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import challenges.ChallengeAction

class ProgressUpdatedHandler(private val owner: ChallengeDebugSideEffects): ReduceHandler<ChallengeAction.ChallengeProgressAction.Updated, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.ChallengeProgressAction.Updated, state: GlobalState) {
        owner.actionDispatcher.dispatch(ChallengeAction.MockStateAction.ClearMockState)
    }
}
