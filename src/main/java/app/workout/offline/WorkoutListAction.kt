/*
 * Events for the offline workout list, which WorkoutListReducer folds into a WorkoutListState.
 */
package app.workout.offline

import app.collections.ViewEvent
import app.workout.model.WorkoutCacheItemMetadata

sealed class WorkoutListAction : ViewEvent {
    data class Error(val throwable: Throwable) : WorkoutListAction()

    data object Refresh : WorkoutListAction(){
        override fun toString() = "Refresh"
    }

    /**
     * The reducer leaves state unchanged for this, RemoveFromOfflineIndex and Refresh.
     */
    data class AddToOfflineIndex(val workoutId: Int) : WorkoutListAction()

    data class RemoveFromOfflineIndex(val workoutId: Int) : WorkoutListAction()

    data class Loaded(val cachedWorkoutsMetadata : Set<WorkoutCacheItemMetadata>) : WorkoutListAction()
}
