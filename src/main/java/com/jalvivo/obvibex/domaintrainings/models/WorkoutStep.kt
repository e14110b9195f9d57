package com.jalvivo.obvibex.domaintrainings.models

import java.time.Duration

sealed interface WorkoutStep {
    /**
     * Holds only Fitness exercises; a Distance exercise cannot form an Active step.
     */
    data class Active(
        val exercise: Exercise.Fitness,
        val exerciseNumber: Int,
    ) : WorkoutStep

    data class Rest(
        val duration: Duration,
        val coachSound: String?,
    ) : WorkoutStep
}
