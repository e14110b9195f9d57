/*
 * Reduces CaltaTixState for each WorkoutAction and returns a new state built with copy, leaving
 * the input untouched. The selection moves between None and the Selected variants Loading, Loaded
 * and Failed. A workouts map keyed by workout info id acts as a cache, so selecting an already
 * loaded workout skips Loading. A per-day sources map, filled by SaveWorkoutSource, supplies the
 * source when a workout is selected. One selection with its source can be stashed and later
 * restored, and any action not matched here leaves the state as it was.
 */
package program.workout.state

import app.collections.SavedSelection
import app.collections.SoundSelection
import app.collections.WorkoutAction
import app.collections.CaltaTixState
import app.collections.WorkoutSelectionState
import app.collections.WorkoutSource
import com.jalvivo.obvibex.domaintrainings.models.Workout

@Suppress("LongMethod", "ComplexMethod")
internal class ProgramStateReducer : (CaltaTixState, WorkoutAction) -> CaltaTixState {

    /**
     * Pure function of state and action, so it can be replayed: the same inputs always give the
     * same output state.
     */
    override fun invoke(state: CaltaTixState, action: WorkoutAction): CaltaTixState {
        return when (action) {
            is WorkoutAction.SelectWorkout -> {
                // A cache hit decides the branch: if workout 42 was loaded before, selecting 42
                // yields Loaded at once; otherwise Loading(42, trainingType) waits for
                // WorkoutLoaded or WorkoutLoadFailed.
                val workout = state.workouts[action.workoutId]
                // A program day with no saved source falls back to WorkoutSource.Default.
                val source = state.sources[action.programDay] ?: WorkoutSource.Default
                state.copy(
                    selection = if (workout != null) {
                        WorkoutSelectionState.Selected.Loaded(workout)
                    } else {
                        WorkoutSelectionState.Selected.Loading(action.workoutId, action.trainingType)
                    },
                    source = source
                )
            }
            is WorkoutAction.ReloadWorkout -> {
                val selection = state.selection
                // Any Selected variant, including Failed, can be reloaded with its stored
                // workoutId and trainingType; with no selection there is nothing to reload.
                if (selection is WorkoutSelectionState.Selected) {
                    state.copy(
                        selection = WorkoutSelectionState.Selected.Loading(selection.workoutId, selection.trainingType),
                        source = state.source
                    )
                } else {
                    state
                }
            }
            is WorkoutAction.SaveWorkoutSource -> {
                // Map plus replaces an existing entry, so saving twice for the same day keeps only
                // the latest source.
                state.copy(sources = state.sources + (action.programDay to action.source))
            }
            is WorkoutAction.LoadWorkout -> {
                // Unlike SelectWorkout, this ignores the cache and always starts in Loading.
                state.copy(
                    selection = WorkoutSelectionState.Selected.Loading(action.workoutId, action.trainingType),
                    source = state.source
                )
            }
            is WorkoutAction.WorkoutLoaded -> {
                // The loaded workout is cached under its info id and becomes the selection, even
                // if a different workout was pending.
                state.copy(
                    workouts = state.workouts + (action.workout.info.id to action.workout),
                    selection = WorkoutSelectionState.Selected.Loaded(action.workout)
                )
            }
            is WorkoutAction.WorkoutLoadFailed -> {
                val selection = state.selection
                // A failure is kept only while something is selected; after ClearSelection the
                // error is dropped.
                if (selection is WorkoutSelectionState.Selected) {
                    state.copy(
                        selection = WorkoutSelectionState.Selected.Failed(selection.workoutId, selection.trainingType, action.error)
                    )
                } else {
                    state
                }
            }
            is WorkoutAction.SetFavorite -> {
                val selection = state.selection
                if (selection is WorkoutSelectionState.Selected.Loaded) {
                    // Both Workout subtypes need their own copy call, and this when must list
                    // every subtype.
                    val workout = when (val current = selection.workout) {
                        is Workout.Standard -> current.copy(isFavorite = action.isFavorite)
                        is Workout.Custom -> current.copy(isFavorite = action.isFavorite)
                    }
                    val loaded = selection.copy(workout = workout)
                    // Writing the updated workout back into the cache keeps the flag when the same
                    // workout is selected again later.
                    state.copy(workouts = state.workouts + (workout.info.id to workout), selection = loaded)
                } else {
                    state
                }
            }
            is WorkoutAction.SetCompleted -> {
                val selection = state.selection
                if (selection is WorkoutSelectionState.Selected.Loaded) {
                    val workout = when (val current = selection.workout) {
                        is Workout.Standard -> current.copy(isCompleted = action.isCompleted)
                        is Workout.Custom -> current.copy(isCompleted = action.isCompleted)
                    }
                    val loaded = selection.copy(workout = workout)
                    state.copy(workouts = state.workouts + (workout.info.id to workout), selection = loaded)
                } else {
                    state
                }
            }
            is WorkoutAction.SelectSound -> {
                val selection = state.selection
                if (selection is WorkoutSelectionState.Selected.Loaded) {
                    // Sound choice is stored by sound id and only on a Loaded selection; in other
                    // states it is ignored.
                    state.copy(selection = selection.copy(soundSelection = SoundSelection.Selected(action.sound.id)))
                } else {
                    state
                }
            }
            WorkoutAction.ClearSelection -> state.copy(selection = WorkoutSelectionState.None)
            is WorkoutAction.UpdatePreviewDetails -> {
                val selection = state.selection
                if (selection is WorkoutSelectionState.Selected.Loaded) {
                    state.copy(selection = selection.copy(previewDetails = action.previewDetails))
                } else {
                    state
                }
            }
            is WorkoutAction.SaveSelection -> {
                // Only one selection is kept aside until it is restored
                if (state.savedSelection is SavedSelection.Empty) {
                    // A second SaveSelection before RestoreSelection is ignored, so the first
                    // stashed selection wins.
                    state.copy(savedSelection = SavedSelection.Saved(state.selection, state.source))
                } else {
                    state
                }
            }
            is WorkoutAction.RestoreSelection -> {
                val savedSelection = state.savedSelection
                // Restoring empties the slot, so a later SaveSelection can stash again; with
                // nothing saved the state is unchanged.
                if (savedSelection is SavedSelection.Saved) {
                    state.copy(
                        selection = savedSelection.selection,
                        source = savedSelection.source,
                        savedSelection = SavedSelection.Empty
                    )
                } else {
                    state
                }
            }
            else -> state
        }
    }
}
