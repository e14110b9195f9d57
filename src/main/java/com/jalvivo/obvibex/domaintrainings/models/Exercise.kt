/*
 * Exercise data in two kinds, general fitness exercises and distance exercises, under one sealed
 * base. Each kind overrides the shared name, execution type and coach instructions, so its
 * data-class equality and copy include those fields.
 */
package com.jalvivo.obvibex.domaintrainings.models

import app.workout.model.EquipmentItem
import java.time.Duration

/**
 * Code can read the three shared properties without knowing the kind, and a `when` over the two
 * subclasses is exhaustive.
 */
sealed class Exercise(
    open val name: String,
    open val executionType: ExecutionType,
    open val coachSoundInstructions: String?,
) {
    data class FitnessExercise(
        val id: Int,
        override val name: String,
        val caloriesPerMinute: Int,
        override val executionType: ExecutionType,
        val coachSoundAnnouncement: String?,
        override val coachSoundInstructions: String?,
        val imageUrl: String,
        val videoUrl: String,
        val descriptionUrl: String?,
        val getReadyDuration: Duration,
        val equipment: List<EquipmentItem>,
    ) : Exercise(
        name = name,
        executionType = executionType,
        coachSoundInstructions = coachSoundInstructions
    )

    /**
     * executionType is narrowed to ExecutionType.Time, so a distance exercise can only be timed
     * and never counted in repetitions; speed and incline may be absent.
     */
    data class DistanceExercise(
        val id: Int,
        override val name: String,
        val caloriesPerMinute: Int,
        override val executionType: ExecutionType.Time,
        val coachSoundAnnouncement: String?,
        override val coachSoundInstructions: String?,
        val description: String,
        val speed: Int?,
        val incline: Int?,
    ) : Exercise(
        name = name,
        executionType = executionType,
        coachSoundInstructions = coachSoundInstructions
    )
}
