/*
 * Passes a workout from WorkoutListAction.AddToOfflineIndex on to the saved workouts metadata
 * middleware held by WorkoutSideEffects.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.workout.offline.WorkoutListAction
import redux.ReduxAction

/**
 * On WorkoutListAction.AddToOfflineIndex, adds the action's workout to the saved workouts index.
 */
class AddSavedWorkoutHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<WorkoutListAction.AddToOfflineIndex, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutListAction.AddToOfflineIndex, state: GlobalState) {
        // Only the workout id from the action is used; the global state is not read.
        owner.savedWorkoutsMetadataMiddleware.addToOfflineIndex(action.workoutId)
    }
}
