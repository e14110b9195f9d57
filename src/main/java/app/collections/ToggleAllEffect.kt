/*
 * Forwards the recommendations-screen view counts and the access source from the action to the
 * core trainings middleware.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ToggleAllEffect<InputState, S, A>(
    private val dependencies: WorkoutSideEffects
) : ReduceHandler<TrainingsRecommendationsScreenViewed, GlobalState, WorkoutEffectResult> {
    override suspend fun reduce(
        action: TrainingsRecommendationsScreenViewed,
        state: GlobalState
    ) {
        // The names differ: the action's trainingsCompletedCount feeds completedTrainingsCount,
        // and global state is not read.
        dependencies.trainingsCoreMiddleware.onRecommendationsScreenViewed(
            trainingsCount = action.trainingsCount,
            completedTrainingsCount = action.trainingsCompletedCount,
            accessSource = action.accessSource
        )
    }
}
