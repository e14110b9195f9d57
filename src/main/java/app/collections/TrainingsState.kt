/*
 * Immutable trainings slice of the global state; each sub-state defaults to its Initial or Loading
 * value and sleep mode to off, so a no-argument constructor yields a fresh state.
 */
package app.collections

import app.workout.offline.WorkoutListState

data class TrainingsState(
    val collectionsState: CollectionsState = CollectionsState.Loading,
    val caltaTixState: CaltaTixState = CaltaTixState(),
    val savedWorkoutsState: WorkoutListState = WorkoutListState.Initial,
    val workoutMusicState: PlaylistsState = PlaylistsState.Initial,
    val recommendationsState: WorkoutsLoadState2 = WorkoutsLoadState2.Initial,
    val activityHistoryState: WorkoutsLoadState = WorkoutsLoadState.Initial,
    val workoutSoundsState: AudioSettingsState = AudioSettingsState.Initial,
    val isSleepModeEnabled: Boolean = false
)
