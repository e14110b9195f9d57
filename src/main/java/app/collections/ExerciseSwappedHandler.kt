/*
 * Forwards an exercise swap to the core middleware's swapExercise with the preview state. The
 * action carries neither the old exercise nor the new one.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.ExerciseSwapped, swaps the preview's exercise.
 */
class ExerciseSwappedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.ExerciseSwapped, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.ExerciseSwapped, state: GlobalState) {
        owner.trainingsCoreMiddleware.swapExercise(state.trainingsState.caltaTixState)
    }
}
