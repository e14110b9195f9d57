/*
 * Pure reducer that maps a workout state and a player action to the next workout state. Start
 * always builds a fresh ongoing fitness state. Every other handled action changes the state only
 * when it is already FitnessOngoing, and returns it unchanged otherwise. Timer ticks add time and
 * calories to the current step and the statistics. Step changes rebuild the progress with total
 * time truncated to whole seconds. Finish and Confirmed wrap a suspended copy in a progress state,
 * which later actions other than Start no longer touch. The time provider is read only to stamp
 * when buffering begins.
 */
package app.viewmodel.provider

import app.viewmodel.provider.Viewed as ViewedAction
import app.viewmodel.provider.Confirmed as ConfirmedAction
import app.viewmodel.provider.Cancelled as CancelledAction
import app.dagger.factories.PlaybackState
import app.dagger.factories.PlayerState2 as PlayerState
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import java.time.Duration
import java.time.temporal.ChronoUnit

class PlaybackReducer(private val timeProvider: TimeProvider) : (WorkoutState, PlayerAction) -> WorkoutState {
  override fun invoke(state: WorkoutState, action: PlayerAction): WorkoutState {
    return when (action) {
      is PlayerAction.Start -> {
        // The countdown is one default increment shorter than the requested get-ready time. For
        // example, 10 s with a 1 s increment gives 9 s, so elapsed time starts at -9 s.
        val getReadyDuration = action.getReadyDuration - PlayerAction.TimerIncrement.DEFAULT_DURATION
        // Built without looking at the incoming state, so Start discards any earlier progress,
        // player state and statistics; statistics restart from zero time and zero calories.
        WorkoutState.Ongoing.FitnessOngoing(
          // Elapsed time counts up from minus the get-ready time; zero marks the start of the exercise.
          workoutProgressState = StepState.Exercise(
            stepIndex = 0,
            prevStepIndex = 0,
            exerciseTimeElapsed = getReadyDuration.negated(),
            getReadyDuration = getReadyDuration
          ),
          workoutPlaybackState = PlaybackState.FitnessState(
            playbackStatus = PlaybackStatus.Playing,
            playerState = PlayerState.Ready
          ),
          workoutStatistics = WorkoutProgress.FitnessProgress(Duration.ZERO, 0.0, Duration.ZERO)
        )
      }

      is PlayerAction.Suspend -> {
        // Like the branches below, only a FitnessOngoing state is changed; any other state passes
        // through as it is. Suspend overrides whatever status was there.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playbackStatus = PlaybackStatus.Suspended
            )
          )
        } else state
      }

      is PlayerAction.Pause -> {
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playbackStatus = PlaybackStatus.Paused
            )
          )
        } else state
      }

      is PlayerAction.Resume -> {
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playbackStatus = when (state.workoutPlaybackState.playbackStatus) {
                // A resume not made by the user leaves a pause in place, so only the user can undo
                // a pause.
                PlaybackStatus.Paused -> {
                  if (!action.byUser) {
                    PlaybackStatus.Paused
                  } else {
                    PlaybackStatus.Playing
                  }
                }

                // A suspension, by contrast, is lifted by any resume, whether or not the user made
                // it.
                PlaybackStatus.Playing,
                PlaybackStatus.Suspended -> {
                  PlaybackStatus.Playing
                }
              }
            )
          )
        } else state
      }

      is PlayerAction.TimerIncrement -> {
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          // The when is used as a value, so it must cover every step kind; a tick advances only
          // the current step's clock plus the shared statistics.
          when (val stepState = state.workoutProgressState) {
            is StepState.Exercise -> {
              // Total time and calories grow on every tick. For example, 30 s total, a 1 s tick
              // and a delta of 0.2 give 31 s, and calories rise by 0.2.
              state.copy(
                workoutProgressState = stepState.copy(
                  exerciseTimeElapsed = stepState.exerciseTimeElapsed + action.duration
                ),
                workoutStatistics = state.workoutStatistics.copy(
                  workoutTimeElapsed = state.workoutStatistics.workoutTimeElapsed + action.duration,
                  burnedCalories = state.workoutStatistics.burnedCalories + action.caloriesDelta,
                  landscapeDuration = if (action.isLandscape) {
                    // Landscape time counts only ticks flagged as landscape, so it never exceeds
                    // total workout time gained by ticks.
                    state.workoutStatistics.landscapeDuration + action.duration
                  } else {
                    state.workoutStatistics.landscapeDuration
                  }
                )
              )
            }

            is StepState.Rest -> {
              // During rest only restTimeElapsed advances; extraTime is left for AddExtraTime to
              // change.
              state.copy(
                workoutProgressState = stepState.copy(
                  restTimeElapsed = stepState.restTimeElapsed + action.duration
                ),
                workoutStatistics = state.workoutStatistics.copy(
                  workoutTimeElapsed = state.workoutStatistics.workoutTimeElapsed + action.duration,
                  burnedCalories = state.workoutStatistics.burnedCalories + action.caloriesDelta,
                  landscapeDuration = if (action.isLandscape) {
                    state.workoutStatistics.landscapeDuration + action.duration
                  } else {
                    state.workoutStatistics.landscapeDuration
                  }
                )
              )
            }
          }
        } else state
      }

      is PlayerAction.BufferingChanged -> {
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playerState = when {
                // Entering buffering from any non-buffering state, including Error, switches to
                // Buffering; a repeated buffering event falls to else and changes nothing.
                action.isBuffering && state.workoutPlaybackState.playerState !is PlayerState.Buffering -> {
                  PlayerState.Buffering
                }

                // Leaving buffering returns to Ready unless the player is in Error, which is kept.
                !action.isBuffering && state.workoutPlaybackState.playerState !is PlayerState.Error -> {
                  PlayerState.Ready
                }

                else -> {
                  state.workoutPlaybackState.playerState
                }
              },
              bufferingStartTimestamp = when {
                // The timestamp is taken only on the first buffering event, so repeated events
                // keep the original start time.
                action.isBuffering && state.workoutPlaybackState.playerState !is PlayerState.Buffering -> {
                  timeProvider.getCurrentTimeMillis()
                }

                // The old timestamp is kept rather than cleared when buffering ends, so it still
                // holds the last buffering start.
                !action.isBuffering && state.workoutPlaybackState.playerState !is PlayerState.Error -> {
                  state.workoutPlaybackState.bufferingStartTimestamp
                }

                else -> {
                  state.workoutPlaybackState.bufferingStartTimestamp
                }
              }
            )
          )
        } else state
      }

      is PlayerAction.PlayerError -> {
        // Error replaces any player state. GoToExercise and GoToRest copy the player state, and a
        // buffering-end event keeps Error, so only a new buffering event or Start clears it.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playerState = PlayerState.Error(action.errorCode)
            )
          )
        } else state
      }

      is PlayerAction.GoToExercise -> {
        // A fresh progress state is built for the target step, while player state, buffering
        // stamp, orientation flag, calories and landscape time are carried over. Playback is
        // forced to Playing.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          // Drops the fraction of a second, so 65.8 s becomes 65 s at each step change.
          val workoutTimeElapsed =
            state.workoutStatistics.workoutTimeElapsed.truncatedTo(ChronoUnit.SECONDS)
          val getReadyDuration =
            action.getReadyDuration - PlayerAction.TimerIncrement.DEFAULT_DURATION
          WorkoutState.Ongoing.FitnessOngoing(
            workoutProgressState = StepState.Exercise(
              stepIndex = action.toStepIndex,
              prevStepIndex = action.fromStepIndex,
              exerciseTimeElapsed = getReadyDuration.negated(),
              getReadyDuration = getReadyDuration
            ),
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playbackStatus = PlaybackStatus.Playing
            ),
            workoutStatistics = state.workoutStatistics.copy(
              workoutTimeElapsed = workoutTimeElapsed
            )
          )
        } else state
      }

      is PlayerAction.GoToRest -> {
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          val workoutTimeElapsed =
            state.workoutStatistics.workoutTimeElapsed.truncatedTo(ChronoUnit.SECONDS)
          // Rest time starts at one default increment rather than zero, and any extra time from an
          // earlier rest is reset.
          val restTimeElapsed = PlayerAction.TimerIncrement.DEFAULT_DURATION
          val extraTime = Duration.ZERO
          WorkoutState.Ongoing.FitnessOngoing(
            workoutProgressState = StepState.Rest(
              stepIndex = action.toStepIndex,
              prevStepIndex = action.fromStepIndex,
              restTimeElapsed = restTimeElapsed,
              extraTime = extraTime
            ),
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playbackStatus = PlaybackStatus.Playing
            ),
            workoutStatistics = state.workoutStatistics.copy(
              workoutTimeElapsed = workoutTimeElapsed
            )
          )
        } else state
      }

      is PlayerAction.AddExtraTime -> {
        // Extra time accumulates only during rest, e.g. 10 s plus an added 15 s gives 25 s; during
        // an exercise the action is ignored.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutProgressState = when (val stepState = state.workoutProgressState) {
              is StepState.Rest -> {
                stepState.copy(
                  extraTime = stepState.extraTime + action.extraTime
                )
              }

              is StepState.Exercise -> {
                stepState
              }
            }
          )
        } else state
      }

      is PlayerAction.EnterFullscreen -> {
        // Both entering and leaving fullscreen set the same flag, so it records that a change was
        // requested, not which way.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              isOrientationChangeRequested = true
            )
          )
        } else state
      }

      is PlayerAction.ExitFullscreen -> {
        // The flag stays true until ClearOrientationChangeRequest resets it.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              isOrientationChangeRequested = true
            )
          )
        } else state
      }

      is PlayerAction.ClearOrientationChangeRequest -> {
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              isOrientationChangeRequested = false
            )
          )
        } else state
      }

      is PlayerAction.Finish -> {
        // Playback is suspended before wrapping, so the finished state carries a Suspended status.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          val suspended = state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playbackStatus = PlaybackStatus.Suspended
            )
          )
          WorkoutState.Progress.FitnessProgress(suspended)
        } else state
      }

      is ViewedAction -> {
        // Viewed pauses playback; only a user resume or Cancelled sets it playing again.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playbackStatus = PlaybackStatus.Paused
            )
          )
        } else state
      }

      is CancelledAction -> {
        // Cancelled sets Playing whatever the previous status was, including an earlier pause or
        // suspension.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playbackStatus = PlaybackStatus.Playing
            )
          )
        } else state
      }

      is ConfirmedAction -> {
        // Confirmed ends the workout exactly as Finish does.
        if (state is WorkoutState.Ongoing.FitnessOngoing) {
          val suspended = state.copy(
            workoutPlaybackState = state.workoutPlaybackState.copy(
              playbackStatus = PlaybackStatus.Suspended
            )
          )
          WorkoutState.Progress.FitnessProgress(suspended)
        } else state
      }

      else -> state
    }
  }
}
