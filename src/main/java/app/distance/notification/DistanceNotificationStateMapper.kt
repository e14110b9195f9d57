/*
 * Derives the notification content from the global app state. toNotificationState needs a loaded
 * distance workout estimate, then branches on the active workout state. An ongoing exercise step
 * gives an in-progress state with the time left in the current phase and the buttons allowed for
 * that step. A finished progress state gives the total time, and anything else gives Empty.
 * formatTitle builds the title in both branches from the playback status and the running or
 * walking mode.
 */
package app.distance.notification

import app.locale.formatting.LocalizedStrings
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutState
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.notification.DistanceNotificationAction
import com.jalvivo.workoutme.R
import java.time.temporal.ChronoUnit

internal class DistanceNotificationStateMapper(
    private val localizationProvider: LocalizedStrings
) {
    fun toNotificationState(globalState: GlobalState): DistanceNotificationState {
        val workoutSelection = globalState.trainingsState.caltaTixState.currentWorkoutState
        val activeWorkoutState = globalState.activeWorkoutState
        // A selection that is not Loaded, or an estimate that is not a distance one, ends in Empty
        // before the workout state is checked.
        val caltaTix = (workoutSelection as? WorkoutSelectionState2.WorkoutLoadState.Loaded)?.caltaTix
        val welneNix = (caltaTix as? WorkoutEstimate.DistanceEstimate)?.workout
            ?: return DistanceNotificationState.Empty

        when (activeWorkoutState) {
            is WorkoutState.Ongoing.DistanceOngoing -> {
                val exerciseStep = activeWorkoutState.workoutProgressState as? StepState.Exercise
                    ?: return DistanceNotificationState.Empty
                val playbackStatus = activeWorkoutState.workoutPlaybackState.playbackStatus

                // Elapsed time is cut to whole seconds before the subtraction. For example, a 5:00
                // phase with 1:30.7 elapsed gives 90 s elapsed and 210 s left.
                val elapsedTime = exerciseStep.exerciseTimeElapsed.truncatedTo(ChronoUnit.SECONDS)
                val currentPhaseDuration = welneNix.phaseDurations[exerciseStep.stepIndex]
                val timeLeft = currentPhaseDuration.minus(elapsedTime)

                val title = formatTitle(playbackStatus, welneNix.type)
                // Both format arguments are always passed, and the seconds-only string is chosen
                // below one minute. 210 s gives 3 and 30, while 45 s gives 0 and 45. When the
                // phase runs over and the time left goes negative, both numbers clamp to 0.
                val formattedTime = localizationProvider.getString(
                    id = if (timeLeft.toMinutes() >= 1) {
                        R.string.distance_workout_notification_time_left_min_sec
                    } else {
                        R.string.distance_workout_notification_time_left_sec
                    },
                    timeLeft.toMinutes().toInt().coerceAtLeast(0),
                    (timeLeft.seconds % 60).toInt().coerceAtLeast(0)
                )

                // stepIndex is compared with the index of the last exercise to decide whether a
                // next phase exists.
                val maxExerciseIndex = welneNix.exercises.lastIndex
                val mutableListOfActions = mutableListOf<DistanceNotificationAction>()
                // Suspended gets no buttons at all. Otherwise, step 0 of three while playing gives
                // [PAUSE, NEXT_PHASE], and step 2 while paused gives [PREVIOUS_PHASE, RESUME].
                if (playbackStatus != PlaybackStatus.Suspended) { // Workout in progress
                    if (exerciseStep.stepIndex > 0) {
                        mutableListOfActions.add(DistanceNotificationAction.PREVIOUS_PHASE)
                    }

                    // Only Playing or Paused reach this point, since Suspended is excluded above.
                    when (playbackStatus) {
                        PlaybackStatus.Playing -> {
                            mutableListOfActions.add(DistanceNotificationAction.PAUSE)
                        }
                        PlaybackStatus.Paused -> {
                            mutableListOfActions.add(DistanceNotificationAction.RESUME)
                        }
                        else -> { /* nothing to do */ }
                    }

                    if (exerciseStep.stepIndex != maxExerciseIndex) {
                        mutableListOfActions.add(DistanceNotificationAction.NEXT_PHASE)
                    }
                }

                return DistanceNotificationState.InProgress(
                    title = title,
                    formattedTime = formattedTime,
                    actionButtons = mutableListOfActions.toList()
                )
            }
            is WorkoutState.Progress.DistanceProgress -> {
                // The last recorded progress supplies both the playback status and the total
                // elapsed workout time.
                val statsState = activeWorkoutState.lastProgress
                val playbackStatus = statsState.workoutPlaybackState.playbackStatus

                val timeSpent = statsState.workoutStatistics.workoutTimeElapsed

                val title = formatTitle(playbackStatus, welneNix.type)
                // Uses the same minute and second split as above, but over the whole workout and
                // with total-time strings. Nothing is truncated first, so toMinutes and seconds
                // simply drop any fraction.
                val formattedTime = localizationProvider.getString(
                    id = if (timeSpent.toMinutes() >= 1) {
                        R.string.distance_workout_notification_time_total_min_sec
                    } else {
                        R.string.distance_workout_notification_time_total_sec
                    },
                    timeSpent.toMinutes().toInt().coerceAtLeast(0),
                    (timeSpent.seconds % 60).toInt().coerceAtLeast(0)
                )

                return DistanceNotificationState.Completed(
                    title = title,
                    formattedTotalTime = formattedTime
                )
            }
            else -> return DistanceNotificationState.Empty
        }
    }

    /**
     * The running or walking string is inserted into a status format, and Suspended uses the
     * completed format.
     */
    private fun formatTitle(
        playbackStatus: PlaybackStatus,
        workoutMode: TrainingType.DistanceType
    ): String {
        val stringRes = when (workoutMode) {
            TrainingType.DistanceType.Running -> R.string.distance_workout_notifs_running
            TrainingType.DistanceType.Walking -> R.string.distance_workout_notifs_walking
        }
        val workoutModeString = localizationProvider.getString(stringRes)

        val stringFormatRes = when (playbackStatus) {
            PlaybackStatus.Playing -> R.string.distance_workout_notifs_in_progress
            PlaybackStatus.Paused -> R.string.distance_workout_notifs_paused
            PlaybackStatus.Suspended -> R.string.distance_workout_notifs_completed
        }

        return localizationProvider.getString(stringFormatRes, workoutModeString)
    }
}
