/*
 * Handles LaunchScreenViewed by sending the challenge id and launch id, together with the details
 * and progress slices of the group challenge state, to the progress middleware's screenViewed.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ProgressPairSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.LaunchEvent.LaunchScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.LaunchEvent.LaunchScreenViewed, state: GlobalState) {
        val s = state.groupChallengeState
        owner.tortaTiaProgressMiddleware.screenViewed(action.challengeId, action.launchId, s.detailsState, s.progressState)
    }
}
