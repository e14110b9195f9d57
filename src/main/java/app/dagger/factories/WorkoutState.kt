/*
 * Defines the workout state tree: idle, an ongoing session of one of three kinds, or a progress
 * state that wraps an ongoing session of the same kind. Each ongoing kind pairs step state, a
 * kind-specific playback state and statistics. Distance sessions also record the app lifecycle id
 * at start and the last resume time.
 */
package app.dagger.factories

import app.dagger.factories.PlaybackState.DistanceState
import app.dagger.factories.PlaybackState.FitnessState
import app.dagger.factories.PlaybackState.LongVideoState
import java.time.LocalDateTime

sealed class WorkoutState {

    sealed class Ongoing : WorkoutState() {
        /**
         * Exposes each kind's statistics under one common type; every subclass returns its
         * workoutStatistics here.
         */
        abstract val lastProgress: WorkoutProgress

        data class FitnessOngoing(
            val workoutProgressState: StepState,
            val workoutPlaybackState: FitnessState,
            val workoutStatistics: WorkoutProgress.FitnessProgress
        ) : Ongoing() {
            override val lastProgress: WorkoutProgress
                get() = workoutStatistics
        }

        data class LongVideoOngoing(
            val workoutProgressState: StepState,
            val workoutPlaybackState: LongVideoState,
            val workoutStatistics: WorkoutProgress.FitnessProgress
        ) : Ongoing() {
            override val lastProgress: WorkoutProgress
                get() = workoutStatistics
        }

        /**
         * Only this kind stores appLifecycleIdAtStart, which isAppLifecycleMismatch compares with
         * the current lifecycle id.
         */
        data class DistanceOngoing(
            val workoutProgressState: StepState,
            val workoutPlaybackState: DistanceState,
            val workoutStatistics: WorkoutProgress.DistanceProgress,
            val appLifecycleIdAtStart: String,
            val lastResumeDateTime: LocalDateTime,
        ) : Ongoing() {
            override val lastProgress: WorkoutProgress
                get() = workoutStatistics
        }
    }

    sealed class Progress : WorkoutState() {

        /**
         * Typed per subclass, so callers get the matching ongoing kind without a cast.
         */
        abstract val lastProgress: Ongoing

        data class FitnessProgress(override val lastProgress: Ongoing.FitnessOngoing) : Progress()
        data class LongVideoProgress(override val lastProgress: Ongoing.LongVideoOngoing) : Progress()

        data class DistanceProgress(override val lastProgress: Ongoing.DistanceOngoing) : Progress()
    }

    /**
     * isAppLifecycleMismatch and isPlayingLongVideo both return false for this state.
     */
    data object Idle : WorkoutState()
}
