/*
 * Parses a stored fitness exercise key into its FitnessExerciseType constant.
 */
package app.converters2

import com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseType

object FitnessExerciseTypeMapper {

    /**
     * Keys are camelCase while constants are upper snake case, e.g. "eachLeg" gives EACH_LEG;
     * unknown keys throw IllegalArgumentException.
     */
    fun fromKey(typeKey: String): FitnessExerciseType = when (typeKey) {
        "repetition" -> FitnessExerciseType.REPETITION
        "duration" -> FitnessExerciseType.DURATION
        "eachSide" -> FitnessExerciseType.EACH_SIDE
        "eachLeg" -> FitnessExerciseType.EACH_LEG
        "eachArm" -> FitnessExerciseType.EACH_ARM
        else -> throw IllegalArgumentException("Not a valid exercise type: $typeKey")
    }
}
