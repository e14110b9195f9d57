/*
 * Handles UpcomingChallengeClicked by passing the action's challenge id and launch id to showError
 * on the owner's list middleware; no part of the state is read.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ListSaveSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeListEvent.UpcomingChallengeClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeListEvent.UpcomingChallengeClicked, state: GlobalState) = owner.tortaTiaListMiddleware.showError(action.challengeId, action.launchId)
}
