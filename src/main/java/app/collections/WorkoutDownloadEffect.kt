/*
 * Conditional effect that forwards the optional recommendation identity, null included, to the
 * workout recommendation middleware's updateState together with the current recommendations state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import app.workout.recommendation.WorkoutRecommendationIdentity

class WorkoutRecommendationsDownloadHandler(private val dependencies: WorkoutSideEffects) : ConditionalEffectHandler<WorkoutRecommendationIdentity?, GlobalState> {

    /**
     * The declared Unit return type means the handler yields nothing, whatever updateState
     * returns.
     */
    override suspend fun handle(event: WorkoutRecommendationIdentity?, state: GlobalState): Unit = with(dependencies) {
        workoutRecommendationMiddleware.updateState(event, state.trainingsState.recommendationsState)
    }
}
