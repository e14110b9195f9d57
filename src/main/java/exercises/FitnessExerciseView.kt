/*
 * Combines an exercise's catalogue entity with its placement in a phase: position, exercise type,
 * phase id, next-up seconds and value.
 */
package exercises

import com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseType

data class FitnessExerciseView(
    val fitnessExercise: FitnessExerciseEntity,
    val positionInPhase: Int,
    val exerciseType: FitnessExerciseType,
    val phaseId: Int,
    val nextUpSeconds: Int,
    val exerciseValue: FitnessExerciseValue,
)
