/*
 * When stress-level availability must be updated, the whole global state is turned into a
 * feature-access state and passed, with the local heart-rate state, to mergeActivityMetrics.
 * EmptyPairGuardEffectHandler dispatches this action.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StressArticleAction

internal class ForwardWithGlobalConfigEffectHandler<InputState, State : Any, Action>(
    private val repository: StressLevelFeature,
) : ReduceHandler<StressArticleAction.UpdateStressLevelAvailability, GlobalState, Action> {
    override suspend fun reduce(action: StressArticleAction.UpdateStressLevelAvailability, state: GlobalState) {
        repository.stressLevelDataMiddleware.mergeActivityMetrics(state.toFeatureAccessState(), state.healthMetricsState.localMetricsState.heartRateState)
    }
}
