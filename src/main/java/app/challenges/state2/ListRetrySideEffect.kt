/*
 * Handles ChallengeListScreenViewed by handing the list state, taken from the group challenge
 * slice of the GlobalState given with the action, to screenViewed on the list middleware.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ListRetrySideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeListEvent.ChallengeListScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeListEvent.ChallengeListScreenViewed, state: GlobalState) = owner.tortaTiaListMiddleware.screenViewed(state.groupChallengeState.listState)
}
