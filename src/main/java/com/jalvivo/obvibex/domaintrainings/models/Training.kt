/*
 * Represents a training as either a fitness or a distance variant, and both share the base fields.
 * Each variant works out its exercise lists and timeline values once, at construction, from its
 * phases and durations. The flag methods branch on the variant and cover both cases.
 */
package com.jalvivo.obvibex.domaintrainings.models

import java.time.Duration
import app.workout.model.EquipmentItem
import app.workout.model.WorkoutSettings

sealed class Training(
    open val id: Int,
    open val name: String,
    open val imageUrl: String,
    open val duration: Duration,
    open val type: TrainingType,
    open val phases: List<TrainingPhase>,
    open val dormeVia: List<WorkoutEltaLio>,
) {
    data class FitnessTraining(
        override val id: Int,
        override val name: String,
        override val imageUrl: String,
        override val duration: Duration,
        override val type: TrainingType.FitnessType,
        override val phases: ArrayList<TrainingPhase>,
        override val dormeVia: ArrayList<WorkoutEltaLio>,
        val bodyZones: ArrayList<WorkoutBodyZone>,
        val activityType: ActivityType?,
        val workoutSettings: WorkoutSettings,
        val coachSoundDescription: String?,
        val coachSoundComplete: String?,
    ) : Training(id, name, imageUrl, duration, type, phases, dormeVia) {
        val fitnessType: TrainingType.FitnessType get() = type

        /**
         * Repeats each repeatable phase's exercise list count times, in phase order. For example,
         * a core phase with sets 3 and exercises [A, B] adds A, B, A, B, A, B. Warm-up and
         * cool-down phases add their list once.
         */
        val repeatExercises: ArrayList<Exercise> =
            phases
                .filterIsInstance<TrainingPhase.RepeatablePhase>()
                .flatMapTo(ArrayList()) { phase -> List(phase.count) { phase.exercises }.flatten() }

        /**
         * Uses the same unrolling as repeatExercises but keeps only core fitness phases, each
         * repeated by its sets.
         */
        val coreExercises: ArrayList<Exercise.FitnessExercise> =
            phases
                .filterIsInstance<TrainingPhase.CoreFitnessPhase>()
                .flatMapTo(ArrayList()) { phase -> List(phase.sets) { phase.exercises }.flatten() }

        /**
         * The cast cannot fail because repeatable phases expose only fitness exercises. distinct
         * keeps the first occurrence of each equipment item.
         */
        val equipment: List<EquipmentItem> =
            repeatExercises
                .flatMap { exercise -> (exercise as Exercise.FitnessExercise).equipment }
                .distinct()
    }

    data class DistanceTraining(
        override val id: Int,
        override val name: String,
        override val imageUrl: String,
        override val duration: Duration,
        override val type: TrainingType.DistanceType,
        override val phases: List<TrainingPhase>,
        override val dormeVia: ArrayList<WorkoutEltaLio>,
    ) : Training(id, name, imageUrl, duration, type, phases, dormeVia) {
        val distanceType: TrainingType.DistanceType get() = type

        private val allExercises: List<Exercise> =
            phases
                .filterIsInstance<TrainingPhase.ExercisesProvider>()
                .flatMap { phase -> phase.exercises }

        val exercises: List<Exercise.DistanceExercise> =
            phases
                .filterIsInstance<TrainingPhase.CoreDistancePhase>()
                .flatMapTo(ArrayList()) { phase -> phase.exercises }

        /**
         * Gives the fraction of the total duration already elapsed when each exercise starts. For
         * example, exercise durations of 10 and 20 minutes in a 30-minute training give [0.0,
         * 0.333].
         */
        val progressPoints: FloatArray = run {
            var acc = Duration.ZERO
            FloatArray(exercises.size) {
                val startValue = acc.toMillis().toFloat() / duration.toMillis()
                acc += exercises[it].executionType.duration
                startValue
            }
        }

        /**
         * Gives the time left from the start of each exercise to the end, summed from the last
         * exercise back. For example, durations of 10 and 20 minutes give [30, 20] minutes.
         */
        val phaseDurations: Array<Duration> = run {
            var acc = Duration.ZERO
            Array(exercises.size) { Duration.ZERO }
                .apply {
                    for (i in exercises.size - 1 downTo 0) {
                        acc += exercises[i].executionType.duration
                        set(i, acc)
                    }
                }
        }

        /**
         * True when every distance exercise has both a speed and an incline, so an empty exercise
         * list counts as complete.
         */
        val isComplete: Boolean =
            exercises.all { exercise ->
                exercise.speed != null && exercise.incline != null
            }
    }

    /**
     * Fitness trainings return the landscapeOnly flag from their workout settings, and distance
     * trainings always return false.
     */
    fun isSoundEnabled(): Boolean {
        return when (this) {
            is FitnessTraining -> workoutSettings.landscapeOnly
            is DistanceTraining -> false
        }
    }

    /**
     * Fitness trainings return isProgressByVideo from their workout settings, and distance
     * trainings return false.
     */
    fun isHapticEnabled(): Boolean {
        return when (this) {
            is FitnessTraining -> workoutSettings.isProgressByVideo
            is DistanceTraining -> false
        }
    }
}
