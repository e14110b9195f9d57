package app.caltatix

import app.collections.CaltaTixState
import app.collections.WorkoutAction
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.collections.WorkoutSource

/**
 * The workout preview's slice (`trainingsState.caltaTixState`) for the built [CaltaTixState] and [WorkoutAction].
 * The first commit's reducer of this slice, `program.workout.state.ProgramStateReducer` (named by the unbuilt
 * `app.collections.TrainingsReducer`), is written for another version of both; this one carries its branches
 * over to the built forms. Actions not listed leave the state unchanged.
 */
internal object CaltaTixPreviewReducer : (CaltaTixState, WorkoutAction) -> CaltaTixState {

    override fun invoke(state: CaltaTixState, action: WorkoutAction): CaltaTixState = when (action) {
        // A workout opened before comes from the cache at once; any other is loading (the preview effects fetch it).
        // A source saved for this opening wins; without one the preview has none.
        is WorkoutAction.Initialize -> {
            val cached = state.allAccessedWorkouts[action.workoutId]
            state.copy(
                currentWorkoutState = if (cached != null) {
                    WorkoutLoadState.Loaded(cached)
                } else {
                    WorkoutLoadState.Loading(action.workoutId, action.trainingType)
                },
                source = state.caltaTixSources[action.sourceTimestamp] ?: WorkoutSource.None,
            )
        }
        // The opening's source is saved under its timestamp (ProgramStateReducer's SaveWorkoutSource); a later save for the
        // same timestamp wins. Initialize, which carries the same timestamp, then reads it.
        is WorkoutAction.OpenCaltaTix -> state.copy(
            caltaTixSources = state.caltaTixSources + (action.caltaTixSourceTimestamp to action.caltaTixSource),
        )
        // Cached by its id and shown, whatever was selected before.
        is WorkoutAction.Loaded -> state.copy(
            allAccessedWorkouts = state.allAccessedWorkouts + (action.caltaTix.workout.id to action.caltaTix),
            currentWorkoutState = WorkoutLoadState.Loaded(action.caltaTix),
        )
        // Keeps the id and type of the workout being loaded; with nothing selected the error is dropped.
        is WorkoutAction.Error -> when (val current = state.currentWorkoutState) {
            is WorkoutLoadState -> state.copy(currentWorkoutState = WorkoutLoadState.Error(current.workoutId, current.type, action.error))
            else -> state
        }
        // The place toggle (home / gym) is kept on a loaded preview only.
        is WorkoutAction.PlaceSelected -> when (val current = state.currentWorkoutState) {
            is WorkoutLoadState.Loaded -> state.copy(currentWorkoutState = current.copy(place = action.place))
            else -> state
        }
        else -> state
    }
}
