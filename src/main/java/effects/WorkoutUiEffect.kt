package effects

import redux.UiEffect

/**
 * The workout screen's one-off UI effects: the end-workout confirmation hidden, the playback
 * controls hidden, the screen readied for the next exercise.
 */
sealed class WorkoutUiEffect : UiEffect {
    data object HideEndWorkoutConfirmation : WorkoutUiEffect()

    data object HidePlaybackControls : WorkoutUiEffect()

    data object PrepareForNextExercise : WorkoutUiEffect()
}
