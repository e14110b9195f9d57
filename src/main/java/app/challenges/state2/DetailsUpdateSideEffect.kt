/*
 * Handles DetailScreenViewed by passing the action's challenge id and launch id, plus the details
 * slice of the group challenge state, to the details middleware's loadDetails.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class DetailsUpdateSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeDetailEvent.DetailScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeDetailEvent.DetailScreenViewed, state: GlobalState) = owner.tortaTiaDetailsMiddleware.loadDetails(action.challengeId, action.launchId, state.groupChallengeState.detailsState)
}
