package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StressArticleAction

internal class ForwardWithGlobalConfigEffectHandler<InputState, State : Any, Action>(
    private val repository: StressLevelFeature,
) : ReduceHandler<StressArticleAction.UpdateStressLevelAvailability, GlobalState> {
    /**
     * No action field is used; both arguments are read from global state, so the update reflects
     * state at the moment this runs.
     */
    override suspend fun reduce(action: StressArticleAction.UpdateStressLevelAvailability, state: GlobalState) {
        repository.stressLevelDataMiddleware.updateStressLevelAvailability(state.featureAccessState, state.healthMetricsState.config.historyState)
    }
}
