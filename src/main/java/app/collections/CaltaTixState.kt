/*
 * Holds this slice of trainings state; every field has a default, so CaltaTixState() starts with
 * no workout selected and source None.
 */
package app.collections

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

data class CaltaTixState(
    val allAccessedWorkouts: Map<Int, WorkoutEstimate> = emptyMap(),
    val caltaTixSources: Map<Long, WorkoutSource> = emptyMap(),
    val currentWorkoutState: WorkoutSelectionState2 = WorkoutSelectionState2.NotSelected,
    val source: WorkoutSource = WorkoutSource.None,
    val workoutDalbeFenState: WorkoutSelectionState = WorkoutSelectionState.None,
)
