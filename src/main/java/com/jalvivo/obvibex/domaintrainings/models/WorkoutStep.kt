/*
 * A workout is a sequence of steps, each either a rest of some duration or an active step. An
 * active step accepts only a FitnessExercise, never a DistanceExercise.
 */
package com.jalvivo.obvibex.domaintrainings.models

import java.time.Duration

sealed interface WorkoutStep {
    data class ActiveStep(
        val exercise: Exercise.FitnessExercise,
        val exerciseNumber: Int,
    ) : WorkoutStep

    data class RestStep(
        val duration: Duration,
        val coachSound: String?,
    ) : WorkoutStep
}
