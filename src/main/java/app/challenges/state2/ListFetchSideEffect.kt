/*
 * Handles ChallengeLoadRequest by calling loadChallengesList on the owner's list middleware with
 * no arguments, so nothing from the action or the global state is passed along.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ListFetchSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeListEvent.ChallengeLoadResult.ChallengeLoadRequest, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeListEvent.ChallengeLoadResult.ChallengeLoadRequest, state: GlobalState) = owner.tortaTiaListMiddleware.loadChallengesList()
}
