/*
 * Handles ActiveChallengeClicked by forwarding the clicked item's challenge id and launch id to
 * sendMessage on the owner's list middleware; the state is not consulted.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ListItemSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeListEvent.ActiveChallengeClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeListEvent.ActiveChallengeClicked, state: GlobalState) = owner.tortaTiaListMiddleware.sendMessage(action.challengeId, action.launchId)
}
