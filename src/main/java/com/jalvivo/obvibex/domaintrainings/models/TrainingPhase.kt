/*
 * Defines the kinds of phase a training is built from, each with a repeat count. Two interfaces
 * let training code pick phases by what they can do: phases that expose exercises, and fitness
 * phases that repeat those exercises count times.
 */
package com.jalvivo.obvibex.domaintrainings.models

import java.time.Duration

sealed class TrainingPhase(open val count: Int) {

    data class RestPhase(
        val id: Int,
        val duration: Duration,
        val coachSound: String?,
    ) : TrainingPhase(count = 1)

    data class CoreDistancePhase(
        override val exercises: ArrayList<Exercise.DistanceExercise>,
    ) : TrainingPhase(count = 1), ExercisesProvider {
        // Core distance phases always report id 0.
        override fun toString(): String = "CoreDistance(id=0, exercises=$exercises)"
    }

    data class CoreFitnessPhase(
        val id: Int,
        override val exercises: ArrayList<Exercise.FitnessExercise>,
        val sets: Int,
    ) : TrainingPhase(count = sets), RepeatablePhase {
        /**
         * Returns sets, so the repeat count always matches the number of sets the training unrolls
         * by.
         */
        override val count: Int
            get() = sets
    }

    data class WarmUpPhase(
        val id: Int,
        override val exercises: ArrayList<Exercise.FitnessExercise>,
    ) : TrainingPhase(count = 1), RepeatablePhase

    data class CoolDownPhase(
        val id: Int,
        override val exercises: ArrayList<Exercise.FitnessExercise>,
    ) : TrainingPhase(count = 1), RepeatablePhase

    /**
     * Warm-up and cool-down phases report count 1, so among these phases only core fitness phases
     * repeat.
     */
    interface RepeatablePhase : ExercisesProvider {
        val count: Int
        override val exercises: List<Exercise.FitnessExercise>
    }

    interface ExercisesProvider {
        val exercises: List<Exercise>
    }
}
