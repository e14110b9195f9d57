package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProgressSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequestSuccess, GlobalState, ChallengeScreenEvent> {
    override suspend fun reduce(action: ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequestSuccess, state: GlobalState) {
        val s = state.groupChallengeState
        // This is the same loadProgress call as after a join, except that the launch id is taken
        // directly from the action.
        owner.tortaTiaProgressMiddleware.loadProgress(action.launchId, s.detailsState, s.progressState, state.healthMetricsState.metrics.value)
    }
}
