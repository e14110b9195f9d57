/*
 * List state, which starts as Initial and later holds the set of cached workout metadata.
 */
package app.workout.offline

import app.workout.model.WorkoutCacheItemMetadata

sealed class WorkoutListState {
    data object Initial  : WorkoutListState(){
        override fun toString() = "Initial"
    }

    data class Loaded(val metadata : Set<WorkoutCacheItemMetadata>) : WorkoutListState()
}
