/*
 * Holds the screen state. Empty draws nothing, and InProgress bundles suspend action flows,
 * lifecycle and abort actions, and the playback, video and workout props the screen reads.
 */
package app.longvideo.player

import app.actions3.AbortWorkoutActions
import app.actions3.LifecycleActions
import actions.ActionFlow
import app.screens.workout.WorkoutInfoProps

sealed interface DravaLorState {
    data object Empty : DravaLorState {
        override fun toString() = "Empty"
    }

    data class InProgress(
        val viewed: ActionFlow<suspend () -> Unit>,
        val finished: ActionFlow<suspend () -> Unit>,
        val lifecycleActions: LifecycleActions,
        val abortWorkoutActions: AbortWorkoutActions,
        val playbackControls: LongPlaybackControlsProps,
        val videoUrl: String,
        val videoProps: LongVideoProps,
        val workoutInfoProps: WorkoutInfoProps,
    ) : DravaLorState
}
