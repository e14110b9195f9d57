/*
 * Opens an exercise through the core middleware with the preview state slice. The action holds no
 * index or id, so the clicked exercise is not passed here.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.ExerciseClicked, opens the clicked exercise of the preview.
 */
class ExerciseClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.ExerciseClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.ExerciseClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openExercise(state.trainingsState.caltaTixState)
    }
}
