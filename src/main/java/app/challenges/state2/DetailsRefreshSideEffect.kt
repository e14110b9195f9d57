/*
 * Handles DetailJoinClicked by calling startJoin on the owner's details middleware; neither the
 * action nor the state is read, so every click makes the same call.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class DetailsRefreshSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinClicked, state: GlobalState) = owner.tortaTiaDetailsMiddleware.startJoin()
}
