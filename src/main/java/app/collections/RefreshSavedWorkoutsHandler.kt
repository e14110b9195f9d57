/*
 * On a refresh of the saved workouts list, reloads the offline workouts through the owner's saved
 * workouts metadata middleware.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.workout.offline.WorkoutListAction
import redux.ReduxAction

/**
 * On WorkoutListAction.Refresh, reloads the saved workouts index.
 */
class RefreshSavedWorkoutsHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<WorkoutListAction.Refresh, GlobalState, ReduxAction> {
    /**
     * TrainingsCoreMiddlewareImpl.init dispatches the Refresh action while savedWorkoutsState is
     * still Initial, and that action reaches this call.
     */
    override suspend fun reduce(action: WorkoutListAction.Refresh, state: GlobalState) {
        owner.savedWorkoutsMetadataMiddleware.loadOfflineWorkouts()
    }
}
