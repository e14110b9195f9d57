/*
 * On a workout list refresh action, asks the saved workouts metadata middleware to sync.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.workout.offline.WorkoutListAction

class SyncDetailsEffect<InputState, S, A : WorkoutListAction.RefreshAction>(
    private val effects: WorkoutSideEffects,
) : ReduceHandler<InputState, GlobalState, A> {
    /**
     * Neither the action nor the state is read, so each refresh leads to one sync call.
     */
    override suspend fun reduce(action: A, state: GlobalState) {
        effects.savedWorkoutsMetadataMiddleware.syncSavedWorkoutsMetadata()
    }

}
