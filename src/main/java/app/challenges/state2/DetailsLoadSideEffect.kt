/*
 * Handles DetailBackClicked by calling goBack on the owner's details middleware; neither the
 * action's contents nor the global state is read.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class DetailsLoadSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeDetailEvent.DetailBackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeDetailEvent.DetailBackClicked, state: GlobalState) = owner.tortaTiaDetailsMiddleware.goBack()
}
