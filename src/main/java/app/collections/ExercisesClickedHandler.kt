/*
 * Routes the trainings tab's exercises click to openExercises with the activity history slice, as
 * BurntCaloriesClickedHandler does for burnt calories.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On ExercisesClicked, opens the exercises.
 */
class ExercisesClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<ExercisesClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ExercisesClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openExercises(state.trainingsState.activityHistoryState)
    }
}
