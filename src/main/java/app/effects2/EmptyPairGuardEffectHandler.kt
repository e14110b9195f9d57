/*
 * A conditional effect that dispatches UpdateStressLevelAvailability when the observed value is a
 * pair with at least one non-null side.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import healthmetrics.StressArticleAction

internal class EmptyPairGuardEffectHandler<T : Any, InputState>(
    private val repository: StressLevelFeature,
) : ConditionalEffectHandler<Any?, GlobalState> {
    override suspend fun handle(value: Any?, state: GlobalState) {
        val action = value as Pair<*, *>?
        if (action?.first == null && action?.second == null) return
        repository.actionDispatcher.dispatch(StressArticleAction.UpdateStressLevelAvailability)
    }
}
