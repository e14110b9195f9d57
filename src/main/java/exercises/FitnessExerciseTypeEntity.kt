/*
 * Places one exercise inside a workout phase: its ordering position, training type, phase id,
 * exercise type, next-up seconds and typed value.
 */
package exercises

import com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseType
import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity

data class FitnessExerciseTypeEntity(
    val id: Int,
    val position: Int,
    val workoutType: TrainingTypeEntity,
    val phaseId: Int,
    val exerciseType: FitnessExerciseType,
    val nextUpSeconds: Int,
    val exerciseValue: FitnessExerciseValue,
)
