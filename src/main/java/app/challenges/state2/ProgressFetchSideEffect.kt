/*
 * Handles DetailJoinSuccess by giving applyStepsActivities on the progress middleware the launch
 * id, the details and progress slices, and the local steps metrics state.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ProgressFetchSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinSuccess, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinSuccess, state: GlobalState) {
        val s = state.groupChallengeState
        // launch is nullable, so a success that carries no launch passes a null id.
        owner.tortaTiaProgressMiddleware.applyStepsActivities(action.launch?.id, s.detailsState, s.progressState, state.healthMetricsState.localMetricsState.stepsMetricsState)
    }
}
