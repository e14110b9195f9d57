/*
 * Describes one distance exercise. Speed and incline are nullable, so callers must handle
 * exercises that leave either unset.
 */
package app.workout.distance2

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity

data class DistanceExerciseEntity(
    val id: Int,
    val name: String,
    val workoutType: TrainingTypeEntity,
    val description: String,
    val calories: Int,
    val speed: Int?,
    val incline: Int?
)
