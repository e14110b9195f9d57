/*
 * Handles the exercise-details opening action by asking the training-item middleware to load the
 * chosen exercise.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveSignalsEffect<InputState, S, A>(
    private val dependencies: WorkoutSideEffects
) : ReduceHandler<WorkoutAction.OpenExerciseDetails, GlobalState, WorkoutEffectResult> {
    override suspend fun reduce(
        action: WorkoutAction.OpenExerciseDetails,
        state: GlobalState
    ) {
        // Passes only the caltaTix slice of the trainings state, not the whole global state.
        dependencies.caltaTixMiddleware.loadTrainingItem(
            exercise = action.exercise,
            caltaTixState = state.trainingsState.caltaTixState,
        )
    }
}
