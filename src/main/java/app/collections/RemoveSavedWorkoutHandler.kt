package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.workout.offline.WorkoutListAction
import redux.ReduxAction

/**
 * On WorkoutListAction.RemoveFromOfflineIndex, removes the action's workout from the saved workouts index.
 */
class RemoveSavedWorkoutHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<WorkoutListAction.RemoveFromOfflineIndex, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutListAction.RemoveFromOfflineIndex, state: GlobalState) {
        owner.savedWorkoutsMetadataMiddleware.removeFromOfflineIndex(action.workoutId)
    }
}
