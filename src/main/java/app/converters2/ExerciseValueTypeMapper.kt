/*
 * Parses a stored exercise value key into its ExerciseValueType.
 */
package app.converters2

import com.jalvivo.obvibex.domaintrainings.models.ExerciseValueType

object ExerciseValueTypeMapper {

    /**
     * Exactly two keys are valid, and every other string throws IllegalArgumentException instead
     * of returning null.
     */
    fun fromKey(typeKey: String): ExerciseValueType = when (typeKey) {
        "duration" -> ExerciseValueType.DURATION
        "repetition" -> ExerciseValueType.REPETITION
        else -> throw IllegalArgumentException("Not a valid exercise value type: $typeKey")
    }
}
