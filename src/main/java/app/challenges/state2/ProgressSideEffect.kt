/*
 * Handles LaunchRequestSuccess with the same applyStepsActivities call ProgressFetchSideEffect
 * makes after a join succeeds. Here the id is read directly from action.launchId, with the
 * details, progress and local steps metrics slices after it.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ProgressSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequestSuccess, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequestSuccess, state: GlobalState) {
        val s = state.groupChallengeState
        owner.tortaTiaProgressMiddleware.applyStepsActivities(action.launchId, s.detailsState, s.progressState, state.healthMetricsState.localMetricsState.stepsMetricsState)
    }
}
