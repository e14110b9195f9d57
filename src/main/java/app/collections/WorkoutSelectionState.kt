/*
 * Either no workout is selected, or one is selected with its current workout state and its source.
 */
package app.collections

sealed interface WorkoutSelectionState {
    data object None : WorkoutSelectionState
    data class Selected(val currentWorkoutState: WorkoutSelectionState2, val source: WorkoutSource) : WorkoutSelectionState
}
