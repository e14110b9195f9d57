/*
 * Pairs a raw integer with the ExerciseValueType that says how to read it.
 */
package exercises

import com.jalvivo.obvibex.domaintrainings.models.ExerciseValueType

data class FitnessExerciseValue(
    val rawValue: Int,
    val exerciseValueType: ExerciseValueType,
)
