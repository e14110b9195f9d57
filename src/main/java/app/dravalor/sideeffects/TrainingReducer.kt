/*
 * Computes the next workout state for each player event as a pure function, returning either a new
 * copy or the input unchanged. Start builds a fresh ongoing state regardless of what came before.
 * Every other handled event changes only a LongVideoOngoing state and leaves any other state as it
 * is, and unhandled events do the same. Playback status moves between Playing, Paused and
 * Suspended, and Paused is lifted only by a user resume. Finish and Confirmed end the ongoing
 * phase by suspending playback and wrapping the state in a LongVideoProgress, after which none of
 * these branches apply until the next Start.
 */
package app.dravalor.sideeffects

import app.dagger.factories.PlayerState2 as PlayerState
import app.dagger.factories.PlaybackState
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import java.time.Duration
import durations.DurationConstants.skipDuration as skippedDuration

object TrainingReducer : (WorkoutState, PlayerEvent) -> WorkoutState {
    override fun invoke(state: WorkoutState, action: PlayerEvent): WorkoutState =
        when (action) {
            is PlayerEvent.Start -> initialState(action)
            is PlayerEvent.Suspend -> {
                // Suspend differs from Pause only in the status it records; the Resume branch is
                // where the two are treated differently.
                if (state is WorkoutState.Ongoing.LongVideoOngoing) {
                    val playbackState =
                        state.workoutPlaybackState.copy(playbackStatus = PlaybackStatus.Suspended)
                    state.copy(workoutPlaybackState = playbackState)
                } else {
                    state
                }
            }
            is PlayerEvent.Pause -> {
                if (state is WorkoutState.Ongoing.LongVideoOngoing) {
                    val playbackState =
                        state.workoutPlaybackState.copy(playbackStatus = PlaybackStatus.Paused)
                    state.copy(workoutPlaybackState = playbackState)
                } else {
                    state
                }
            }
            is PlayerEvent.Resume -> {
                if (state is WorkoutState.Ongoing.LongVideoOngoing) {
                    val status = state.workoutPlaybackState.playbackStatus
                    // This when has no else, so it must name every PlaybackStatus value, and
                    // adding a status requires a branch here. Suspended always resumes, Paused
                    // resumes only when the action is user-initiated, and Playing stays as it is.
                    val newStatus = when (status) {
                        PlaybackStatus.Suspended -> PlaybackStatus.Playing
                        PlaybackStatus.Paused -> {
                            // A resume that is not from the user keeps a paused workout paused, so
                            // Paused with byUser false stays Paused.
                            if (action.byUser) PlaybackStatus.Playing else status
                        }
                        PlaybackStatus.Playing -> status
                    }
                    val playbackState =
                        state.workoutPlaybackState.copy(playbackStatus = newStatus)
                    state.copy(workoutPlaybackState = playbackState)
                } else {
                    state
                }
            }
            is PlayerEvent.TimerIncrement -> {
                if (state is WorkoutState.Ongoing.LongVideoOngoing) {
                    val prevStatistics = state.workoutStatistics
                    // Exercise time advances only when the current step is an exercise; any other
                    // step state is kept unchanged while the workout total still grows.
                    val stepState = (state.workoutProgressState as? StepState.Exercise)
                        ?.run { copy(exerciseTimeElapsed = exerciseTimeElapsed + action.duration) }
                        ?: state.workoutProgressState
                    // Example: with exercise time at 30s, workout time at 90s and a 1s tick, the
                    // result is exercise 31s and workout 91s.
                    val workoutTimeElapsed = prevStatistics.workoutTimeElapsed + action.duration
                    state.copy(
                        workoutProgressState = stepState,
                        workoutStatistics = prevStatistics.copy(workoutTimeElapsed = workoutTimeElapsed)
                    )
                } else {
                    state
                }
            }
            is PlayerEvent.CaloriesIncrement -> {
                if (state is WorkoutState.Ongoing.LongVideoOngoing) {
                    val prevStatistics = state.workoutStatistics
                    // The delta is added as given, with no clamping.
                    val burnedCalories = state.workoutStatistics.burnedCalories
                    state.copy(
                        workoutStatistics = prevStatistics.copy(burnedCalories = burnedCalories + action.caloriesDelta)
                    )
                } else {
                    state
                }
            }
            is PlayerEvent.Finish -> {
                when (state) {
                    is WorkoutState.Ongoing.LongVideoOngoing -> {
                        // Finishing suspends playback before wrapping, so the snapshot kept in the
                        // progress state is never marked Playing.
                        val playbackState =
                            state.workoutPlaybackState.copy(playbackStatus = PlaybackStatus.Suspended)
                        WorkoutState.Progress.LongVideoProgress(
                            state.copy(
                                workoutPlaybackState = playbackState
                            )
                        )
                    }
                    else -> state
                }
            }
            is PlayerEvent.Rewind -> {
                when (state) {
                    is WorkoutState.Ongoing.LongVideoOngoing -> {
                        // Rewinding subtracts the skip duration but never goes below zero: if less
                        // time has elapsed than one skip, elapsed time becomes Duration.ZERO.
                        val newWorkoutState = (state.workoutProgressState as? StepState.Exercise)
                            ?.run {
                                copy(
                                    exerciseTimeElapsed = (exerciseTimeElapsed - skippedDuration)
                                        .coerceAtLeast(Duration.ZERO)
                                )
                            }
                            ?: state.workoutProgressState
                        state.copy(
                            workoutProgressState = newWorkoutState
                        )
                    }
                    else -> state
                }
            }
            is PlayerEvent.FastForward -> {
                when (state) {
                    is WorkoutState.Ongoing.LongVideoOngoing -> {
                        // Fast-forward adds the skip duration with no cap applied here;
                        // non-exercise steps are left unchanged.
                        val newWorkoutState = (state.workoutProgressState as? StepState.Exercise)
                            ?.run {
                                copy(
                                    exerciseTimeElapsed = exerciseTimeElapsed + skippedDuration
                                )
                            }
                            ?: state.workoutProgressState
                        state.copy(
                            workoutProgressState = newWorkoutState
                        )
                    }
                    else -> state
                }
            }
            is PlayerEvent.ProgressChanged -> {
                when (state) {
                    is WorkoutState.Ongoing.LongVideoOngoing -> {
                        // Sets an absolute elapsed time from the player instead of adding to it,
                        // replacing whatever ticks and skips had accumulated; non-exercise steps
                        // are left as they are.
                        val newWorkoutState = (state.workoutProgressState as? StepState.Exercise)
                            ?.run { copy(exerciseTimeElapsed = action.elapsedDuration) }
                            ?: state.workoutProgressState
                        state.copy(
                            workoutProgressState = newWorkoutState
                        )
                    }
                    else -> state
                }
            }
            is PlayerEvent.BufferingChanged -> {
                when (state) {
                    is WorkoutState.Ongoing.LongVideoOngoing -> {
                        // Despite its name, this holds a PlayerState. Buffering takes priority
                        // over everything, including an error. When buffering stops, an existing
                        // Error is kept, and otherwise the player returns to Ready.
                        val playbackState =
                            state.workoutPlaybackState.playerState.let {
                                if (action.isBuffering) PlayerState.Buffering
                                else if (it is PlayerState.Error) it
                                else PlayerState.Ready
                            }
                        state.copy(
                            workoutPlaybackState = state.workoutPlaybackState.copy(playerState = playbackState)
                        )
                    }
                    else -> state
                }
            }
            is PlayerEvent.PlayerError -> {
                when (state) {
                    is WorkoutState.Ongoing.LongVideoOngoing -> {
                        // An error both suspends playback and records the error code, and a later
                        // BufferingChanged with buffering off keeps this Error.
                        state.copy(
                            workoutPlaybackState = state.workoutPlaybackState.copy(
                                playbackStatus = PlaybackStatus.Suspended,
                                playerState = PlayerState.Error(action.errorCode)
                            )
                        )
                    }
                    else -> state
                }
            }
            is PlayerEvent.ToggleSound -> {
                when (state) {
                    is WorkoutState.Ongoing.LongVideoOngoing -> {
                        // Each ToggleSound flips the flag, so two toggles restore the original
                        // value.
                        state.copy(
                            workoutPlaybackState = state.workoutPlaybackState.copy(
                                isSoundEnabled = !state.workoutPlaybackState.isSoundEnabled
                            )
                        )
                    }
                    else -> state
                }
            }
            is Viewed -> {
                when (state) {
                    is WorkoutState.Ongoing.LongVideoOngoing -> {
                        // Viewed maps Playing to Suspended and maps both Paused and Suspended to
                        // Paused. Trace: Playing then Viewed gives Suspended, and a following
                        // Cancelled restores Playing; Paused stays Paused through both.
                        state.copy(
                            workoutPlaybackState = state.workoutPlaybackState.copy(
                                playbackStatus = when (state.workoutPlaybackState.playbackStatus) {
                                    PlaybackStatus.Playing -> PlaybackStatus.Suspended
                                    else -> PlaybackStatus.Paused
                                }
                            )
                        )
                    }
                    else -> state
                }
            }
           is Cancelled -> {
               when (state) {
                   is WorkoutState.Ongoing.LongVideoOngoing -> {
                       // Cancelled only lifts a Suspended status back to Playing; Paused and
                       // Playing are kept, so a user pause survives it.
                       state.copy(
                           workoutPlaybackState = state.workoutPlaybackState.copy(
                               playbackStatus = when (state.workoutPlaybackState.playbackStatus) {
                                   PlaybackStatus.Suspended -> PlaybackStatus.Playing
                                   else -> state.workoutPlaybackState.playbackStatus
                               }
                           )
                       )
                   }
                   else -> state
               }
           }
            is Confirmed -> {
                when (state) {
                    is WorkoutState.Ongoing.LongVideoOngoing -> {
                        // Same outcome as Finish: playback is suspended and the ongoing state is
                        // wrapped in a LongVideoProgress, the form that PlaybackEffect's guard
                        // requires.
                        WorkoutState.Progress.LongVideoProgress(
                            state.copy(
                                workoutPlaybackState = state.workoutPlaybackState
                                    .copy(playbackStatus = PlaybackStatus.Suspended)
                            )
                        )
                    }
                    else -> state
                }
            }
            else -> state
        }

    /**
     * Builds a fresh session at step 0 with the previous step also 0, zero elapsed and get-ready
     * time, playback Playing with a Ready player, sound taken from the Start action and all
     * statistics at zero. Any earlier state, including an error or a progress wrapper, is
     * discarded.
     */
    private fun initialState(action: PlayerEvent.Start): WorkoutState {
        return WorkoutState.Ongoing.LongVideoOngoing(
            workoutProgressState = StepState.Exercise(
                stepIndex = 0,
                prevStepIndex = 0,
                exerciseTimeElapsed = Duration.ZERO,
                getReadyDuration = Duration.ZERO
            ),
            workoutPlaybackState = PlaybackState.LongVideoState(
                playbackStatus = PlaybackStatus.Playing,
                isSoundEnabled = action.soundEnabled,
                playerState = PlayerState.Ready
            ),
            workoutStatistics = WorkoutProgress.FitnessProgress(
                Duration.ZERO,
                0.0,
                Duration.ZERO
            )
        )
    }
}
