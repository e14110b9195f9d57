/*
 * Reducer step that ignores its action and state and asks the recommendation middleware to sync
 * pending work.
 */
package app.collections

import app.miberio.dsl.ReduceHandler

class RetryEffectHandler<InputState, S, A>(
    val effects: FeatureComponents
) : ReduceHandler<InputState, S, A> {
    public override suspend fun reduce(action: Any?, state: Any?) {
        effects.workoutRecommendationMiddleware.syncPending()
    }
}
