package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ToggleAllEffect<InputState, S, A>(
    private val dependencies: WorkoutSideEffects
) : ReduceHandler<TrainingsRecommendationsScreenViewed, GlobalState, WorkoutEffectResult> {
    override suspend fun reduce(
        inputState: TrainingsRecommendationsScreenViewed,
        state: GlobalState
    ) {
        // All three values come from the event, not from global state, and trainingsCompletedCount
        // becomes completedTrainingsCount.
        dependencies.trainingsCoreMiddleware.onRecommendationsScreenViewed(
            trainingsCount = inputState.trainingsCount,
            completedTrainingsCount = inputState.trainingsCompletedCount,
            accessSource = inputState.accessSource
        )
    }
}
