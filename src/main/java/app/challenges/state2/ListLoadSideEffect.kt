/*
 * Handles CompletedChallengeClicked by calling clearDraft on the list middleware; unlike the
 * active and upcoming click handlers, it passes no ids from the action.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ListLoadSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeListEvent.CompletedChallengeClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeListEvent.CompletedChallengeClicked, state: GlobalState) = owner.tortaTiaListMiddleware.clearDraft()
}
