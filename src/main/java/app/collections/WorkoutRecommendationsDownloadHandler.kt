package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import app.workout.recommendation.WorkoutRecommendationIdentity

/**
 * Each time the recommendation identity changes, updates the recommendations for it with the
 * current recommendations state.
 */
class WorkoutRecommendationsDownloadHandler(
    private val owner: WorkoutSideEffects,
) : ConditionalEffectHandler<WorkoutRecommendationIdentity?, GlobalState> {
    override suspend fun handle(value: WorkoutRecommendationIdentity?, state: GlobalState) {
        owner.workoutRecommendationMiddleware.updateState(value, state.trainingsState.recommendationsState)
    }
}
