/*
 * Handles the offline-index removal action by casting it to RemoveFromOfflineIndex and passing its
 * workoutId to the saved-workouts metadata middleware.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.workout.offline.WorkoutListAction

internal class ProgramEffect<InputState, S, A>(val store: WorkoutSideEffects) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Throws ClassCastException for any other action type, so this handler must only be
        // registered for this action.
        val removeAction = action as WorkoutListAction.RemoveFromOfflineIndex
        val globalState = state as GlobalState
        store.savedWorkoutsMetadataMiddleware.removeFromOfflineIndex(removeAction.workoutId)
    }
}
