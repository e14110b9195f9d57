/*
 * A pure reducer that maps each WorkoutAction onto a new distance-workout WorkoutState, returning
 * the input unchanged for actions it does not handle. Start builds a fresh ongoing state. Pause,
 * Resume, step changes, timer ticks and Cancelled apply only while the state is DistanceOngoing,
 * and each yields a modified copy. Confirmed and Finish end the workout by wrapping that state in
 * Progress.DistanceProgress with playback Suspended. Statistics are kept as collected totals plus
 * pending deltas: timer ticks write the deltas and Resume folds them into the totals.
 */
package app.workout.state

import app.dagger.factories.PlaybackState
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource
import java.time.Duration
import java.time.temporal.ChronoUnit

object PlaybackReducer : (WorkoutState, WorkoutAction) -> WorkoutState {

    override operator fun invoke(state: WorkoutState, action: WorkoutAction): WorkoutState {
        // Whenever a branch does not apply, the same state instance is returned rather than a
        // copy. Start ignores the current state, even an ongoing one, and begins at step 0 with
        // zero durations and statistics and playback Playing. It stamps the lifecycle id and start
        // date-time from the action.
        return when (action) {
            is WorkoutAction.Start -> WorkoutState.Ongoing.DistanceOngoing(
                workoutProgressState = StepState.Exercise(
                    stepIndex = 0,
                    prevStepIndex = 0,
                    exerciseTimeElapsed = Duration.ZERO,
                    getReadyDuration = Duration.ZERO,
                ),
                workoutPlaybackState = PlaybackState.DistanceState(PlaybackStatus.Playing),
                workoutStatistics = WorkoutProgress.DistanceProgress(
                    workoutTimeElapsed = Duration.ZERO,
                    distanceMetersCollected = 0f,
                    distanceMetersDelta = 0f,
                    stepsCollected = 0,
                    stepsDelta = 0,
                    caloriesCollected = 0.0,
                    caloriesDelta = 0.0
                ),
                appLifecycleIdAtStart = action.lifecycleId,
                lastResumeDateTime = action.currentDateTime
            )
            is WorkoutAction.Pause -> {
                // A pause from the app's own button yields Paused, which the Cancelled branch
                // later preserves. System-button and automation pauses yield Suspended.
                if (state is WorkoutState.Ongoing.DistanceOngoing) {
                    state.copy(
                        workoutPlaybackState = PlaybackState.DistanceState.of(
                            when (action.source) {
                                WorkoutPauseSource.SystemButton -> PlaybackStatus.Suspended
                                WorkoutPauseSource.AppButton -> PlaybackStatus.Paused
                                WorkoutPauseSource.Automation -> PlaybackStatus.Suspended
                            }
                        )
                    )
                } else {
                    return state
                }
            }
            is WorkoutAction.Resume -> {
                if (state is WorkoutState.Ongoing.DistanceOngoing) {
                    // Resume adds each pending delta to its collected total and zeroes the delta.
                    // For example, 1200 m collected plus a 150 m delta becomes 1350 m with a delta
                    // of 0. workoutTimeElapsed is left as is.
                    val workoutStatistics = state.workoutStatistics
                    // lastResumeDateTime is replaced with the action's resumeDateTime on every
                    // resume.
                    state.copy(
                        workoutPlaybackState = PlaybackState.DistanceState.of(PlaybackStatus.Playing),
                        workoutStatistics = workoutStatistics.copy(
                            distanceMetersCollected =
                            workoutStatistics.distanceMetersCollected + workoutStatistics.distanceMetersDelta,
                            distanceMetersDelta = 0f,
                            stepsCollected =
                            workoutStatistics.stepsCollected + workoutStatistics.stepsDelta,
                            stepsDelta = 0,
                            caloriesCollected =
                            workoutStatistics.caloriesCollected + workoutStatistics.caloriesDelta,
                            caloriesDelta = 0.0,
                        ),
                        lastResumeDateTime = action.resumeDateTime,
                    )
                } else {
                    return state
                }
            }
            is WorkoutAction.GoToExercise -> {
                if (state is WorkoutState.Ongoing.DistanceOngoing) {
                    // A step change builds a fresh Exercise from the action's two step indices
                    // with zero exercise and get-ready time. It forces Playing even from a pause.
                    // Total workout time is cut to whole seconds, so 75.8 s becomes 75 s and any
                    // sub-second remainder from ticks is dropped.
                    state.copy(
                        workoutProgressState = StepState.Exercise(
                            action.toStepIndex,
                            action.fromStepIndex,
                            Duration.ZERO,
                            Duration.ZERO
                        ),
                        workoutPlaybackState = PlaybackState.DistanceState.of(PlaybackStatus.Playing),
                        workoutStatistics = state
                            .workoutStatistics
                            .copy(workoutTimeElapsed = state.workoutStatistics.workoutTimeElapsed.truncatedTo(ChronoUnit.SECONDS))
                    )
                } else {
                    return state
                }
            }
            is WorkoutAction.TimerIncrement -> {
                // Playback status is not checked, so ticks also add time while the workout is
                // Paused or Suspended.
                if (state !is WorkoutState.Ongoing.DistanceOngoing) {
                    return state
                }

                // If the progress state is anything other than StepState.Exercise, the tick is a
                // no-op and neither counter advances.
                val exerciseState = state.workoutProgressState as? StepState.Exercise ?: return state
                val newExerciseStep = exerciseState.copy(
                    exerciseTimeElapsed = exerciseState.exerciseTimeElapsed.plus(action.duration)
                )
                val workoutStatistics = state.workoutStatistics
                // The tick's duration is added to the exercise time and the total workout time
                // separately. For example, a 1 s tick takes both from 10 s to 11 s, but only the
                // exercise counter restarts on a step change.
                val workoutTimeElapsed = workoutStatistics.workoutTimeElapsed.plus(action.duration)

                state.copy(
                    workoutProgressState = newExerciseStep,
                    workoutStatistics = when (val statUpdate = action.statisticUpdate) {
                        StatisticUpdate.None -> workoutStatistics.copy(
                            workoutTimeElapsed = workoutTimeElapsed,
                        )
                        is StatisticUpdate.Predicted -> workoutStatistics.copy(
                            workoutTimeElapsed = workoutTimeElapsed,
                            caloriesDelta = workoutStatistics.caloriesDelta + statUpdate.caloriesDelta,
                        )
                        is StatisticUpdate.Actual -> workoutStatistics.copy(
                            workoutTimeElapsed = workoutTimeElapsed,
                            distanceMetersDelta = statUpdate.distanceInMeters,
                            stepsDelta = statUpdate.steps,
                            caloriesDelta = statUpdate.calories,
                        )
                    }
                )
            }
            is Cancelled -> {
                // Cancelled leaves a Paused workout as it is. A Suspended or Playing workout
                // becomes Playing.
                if (state is WorkoutState.Ongoing.DistanceOngoing) {
                    if (state.workoutPlaybackState.playbackStatus == PlaybackStatus.Paused) state
                    else state.copy(
                        workoutPlaybackState = PlaybackState.DistanceState.of(PlaybackStatus.Playing)
                    )
                } else {
                    return state
                }
            }
            is Confirmed -> {
                // Confirmed sets playback to Suspended and wraps the whole ongoing state in
                // Progress.DistanceProgress. After that, Pause, Resume, GoToExercise and tick
                // actions no longer match DistanceOngoing and are ignored until a new Start.
                if (state is WorkoutState.Ongoing.DistanceOngoing) {
                    with(state) {
                        val workoutPlaybackState =
                            PlaybackState.DistanceState.of(PlaybackStatus.Suspended)
                        return WorkoutState.Progress.DistanceProgress(
                            copy(workoutPlaybackState = workoutPlaybackState),
                        )
                    }
                } else {
                    return state
                }
            }
            // Finish ends the workout exactly as Confirmed does. OnActiveEffect dispatches it only
            // while a distance workout is ongoing.
            WorkoutAction.Finish -> {
                if (state is WorkoutState.Ongoing.DistanceOngoing) {
                    with(state) {
                        val workoutPlaybackState =
                            PlaybackState.DistanceState.of(PlaybackStatus.Suspended)
                        return WorkoutState.Progress.DistanceProgress(
                            copy(workoutPlaybackState = workoutPlaybackState),
                        )
                    }
                } else {
                    return state
                }
            }
            else -> state
        }
    }
}
