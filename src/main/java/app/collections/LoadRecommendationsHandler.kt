/*
 * Fetches recommended activities on RecommendationsAction.Load. The handler reads neither the
 * action nor the state, so every Load triggers the same fetchActivities call.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On RecommendationsAction.Load, fetches the recommended activities.
 */
class LoadRecommendationsHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<RecommendationsAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: RecommendationsAction.Load, state: GlobalState) {
        owner.workoutRecommendationMiddleware.fetchActivities()
    }
}
