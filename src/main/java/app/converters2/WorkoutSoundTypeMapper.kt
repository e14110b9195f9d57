/*
 * Parses a stored workout sound key into its WorkoutSoundTypeEntity.
 */
package app.converters2

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.WorkoutSoundTypeEntity

object WorkoutSoundTypeMapper {

    /**
     * Only the two exact lowercase keys are accepted; any other string throws
     * IllegalArgumentException rather than returning a default.
     */
    fun fromKey(typeKey: String): WorkoutSoundTypeEntity = when (typeKey) {
        "description" -> WorkoutSoundTypeEntity.DESCRIPTION
        "complete" -> WorkoutSoundTypeEntity.COMPLETE
        else -> throw IllegalArgumentException("Not a valid workout sound type: $typeKey")
    }
}
