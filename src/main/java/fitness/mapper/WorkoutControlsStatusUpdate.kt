/*
 * Toggles fitness playback from its current status. A playing workout is paused, and a paused or
 * suspended one is resumed through actionDispatcher.
 */
package fitness.mapper

import app.viewmodel.provider.PlayerAction
import app.dagger.factories.PlaybackState
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import effects.WorkoutUiEffect

internal suspend fun FitnessExerciseViewStateMapper.workoutControlsStatusUpdate(
    playbackState: PlaybackState.FitnessState,
    showControls: Boolean,
) {
    // Paused and Suspended map to the same Resume action.
    val action = when (playbackState.playbackStatus) {
        PlaybackStatus.Playing -> PlayerAction.Pause
        PlaybackStatus.Paused, PlaybackStatus.Suspended -> PlayerAction.Resume(true)
    }
    actionDispatcher.dispatch(action)

    // Controls are hidden only after a resume while they are shown; a pause leaves them as they
    // are.
    if (showControls && action is PlayerAction.Resume) {
        effectDispatcher.emitEffect(WorkoutUiEffect.HidePlaybackControls)
    }
}
