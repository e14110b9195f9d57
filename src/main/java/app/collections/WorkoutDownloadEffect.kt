package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import app.workout.recommendation.WorkoutRecommendationIdentity

class WorkoutDownloadEffect<T : Any, InputState : Any>(private val dependencies: FeatureComponents) : ConditionalEffectHandler<WorkoutRecommendationIdentity, GlobalState, InputState, T> {

    /**
     * Refreshes recommendations for the identity in the event, together with the current
     * recommendations state.
     */
    override suspend fun handle(event: WorkoutRecommendationIdentity, state: GlobalState) = with(dependencies) {
        workoutRecommendationMiddleware.refresh(event, state.trainingsState.recommendationsState)
    }
}
