/*
 * Parses a stored exercise sound key into its ExerciseSoundTypeEntity.
 */
package app.converters2

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.ExerciseSoundTypeEntity

object ExerciseSoundTypeMapper {

    /**
     * Only the two exact lowercase keys are accepted; any other string throws
     * IllegalArgumentException, so callers must pass known keys.
     */
    fun fromKey(typeKey: String): ExerciseSoundTypeEntity = when (typeKey) {
        "announcement" -> ExerciseSoundTypeEntity.ANNOUNCEMENT
        "instructions" -> ExerciseSoundTypeEntity.INSTRUCTIONS
        else -> throw IllegalArgumentException("Not a valid exercise sound type: $typeKey")
    }
}
