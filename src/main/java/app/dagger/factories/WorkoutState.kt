package app.dagger.factories

import java.time.LocalDateTime

/**
 * Idle is a singleton. The other states come in Fitness, LongVideo and Distance variants.
 */
sealed class WorkoutState {

    sealed class Ongoing : WorkoutState() {
        /**
         * Each variant returns its own statistics here, typed to match its kind.
         */
        abstract val lastProgress: WorkoutProgress

        data class Fitness(
            val workoutProgressState: StepState,
            val workoutPlaybackState: FitnessState,
            val workoutStatistics: WorkoutProgress.FitnessProgress
        ) : Ongoing() {
            override val lastProgress: WorkoutProgress
                get() = workoutStatistics
        }

        data class LongVideo(
            val workoutProgressState: StepState,
            val workoutPlaybackState: LongVideoState,
            val workoutStatistics: WorkoutProgress.FitnessProgress
        ) : Ongoing() {
            override val lastProgress: WorkoutProgress
                get() = workoutStatistics
        }

        data class Distance(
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
         * Wraps a complete Ongoing snapshot of the same kind, so it can be resumed without loss.
         */
        abstract val lastProgress: Ongoing

        data class Fitness(override val lastProgress: Ongoing.Fitness) : Progress()
        data class LongVideo(override val lastProgress: Ongoing.LongVideo) : Progress()

        data class Distance(override val lastProgress: Ongoing.Distance) : Progress()
    }

    data object Idle : WorkoutState()
}
