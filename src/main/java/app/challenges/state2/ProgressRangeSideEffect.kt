/*
 * Handles ReloadRequested with the same arguments ProgressPairSideEffect sends on screen view,
 * both ids plus the details and progress slices, but calls reloadRequested on the progress
 * middleware instead.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ProgressRangeSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.LaunchEvent.ReloadRequested, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.LaunchEvent.ReloadRequested, state: GlobalState) {
        val s = state.groupChallengeState
        owner.tortaTiaProgressMiddleware.reloadRequested(action.challengeId, action.launchId, s.detailsState, s.progressState)
    }
}
