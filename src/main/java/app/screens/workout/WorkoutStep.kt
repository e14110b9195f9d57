/*
 * Models what the workout screen shows: either Empty or a Content step. A Content step is an
 * Exercise with video, info, controls and overlay, or a Rest with time text and progress. Both
 * kinds share viewed, lifecycle and abort actions and a playlist, and each links back to a
 * previous-step control and forward to a next-step effect.
 */
package app.screens.workout

import app.actions3.AbortWorkoutActions
import app.actions3.LifecycleActions
import actions.ActionFlow

sealed interface WorkoutStep {

    data object Empty : WorkoutStep

    // Only the playlist urls are kept by the base class; the rest is exposed by the subclasses.
    sealed class Content(
        viewed: ActionFlow<suspend () -> Unit>,
        lifecycleActions: LifecycleActions,
        abortWorkoutActions: AbortWorkoutActions,
        playlistUrls: List<String>,
        previousStep: WorkoutControl
    ) : WorkoutStep {

        /**
         * Captured from the constructor argument, which each subclass fills from its own
         * playlistUrls, so it starts equal to playlistUrls. A data class copy reruns the
         * constructor and captures the new list.
         */
        val initialPlaylistUrls: List<String> = playlistUrls

        abstract val abortWorkoutActions: AbortWorkoutActions

        abstract val lifecycleActions: LifecycleActions

        abstract val playlistUrls: List<String>

        abstract val viewed: ActionFlow<suspend () -> Unit>

        data class Exercise(
            override val viewed: ActionFlow<suspend () -> Unit>,
            override val lifecycleActions: LifecycleActions,
            override val abortWorkoutActions: AbortWorkoutActions,
            override val playlistUrls: List<String>,
            val previousStep: WorkoutControl,
            val nextStep: WorkoutEffect,
            val videoProps: VideoProps,
            val workoutInfoProps: WorkoutInfoProps,
            val controls: WorkoutControls,
            val videoOverlayViewed: ActionFlow<suspend () -> Unit>,
            val videoOverlay: VideoOverlayState,
            val isNewDesign: Boolean
        ) : Content(viewed, lifecycleActions, abortWorkoutActions, playlistUrls, previousStep)

        /**
         * Narrows previousStep to WorkoutControl.ExtraTime, so a rest step links back only through
         * that control.
         */
        data class Rest(
            override val viewed: ActionFlow<suspend () -> Unit>,
            override val lifecycleActions: LifecycleActions,
            override val abortWorkoutActions: AbortWorkoutActions,
            override val playlistUrls: List<String>,
            val previousStep: WorkoutControl.ExtraTime,
            val nextStep: WorkoutEffect,
            val timeLeft: String,
            val progress: Float,
        ) : Content(viewed, lifecycleActions, abortWorkoutActions, playlistUrls, previousStep)
    }
}
