/*
 * Converts a TrainingTypeEntity to its value string and parses type keys back into the entity.
 */
package app.converters2

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity

object TrainingTypeMapper {

    fun toValue(trainingType: TrainingTypeEntity): String = trainingType.value

    /**
     * Matching uses fixed literal keys rather than each entity's value, so toValue and fromKey
     * round-trip only where those strings agree; unknown keys throw.
     */
    fun fromKey(typeKey: String): TrainingTypeEntity = when (typeKey) {
        "walking" -> TrainingTypeEntity.WALKING
        "running" -> TrainingTypeEntity.RUNNING
        "fitness" -> TrainingTypeEntity.FITNESS
        "gym" -> TrainingTypeEntity.GYM
        else -> throw IllegalArgumentException("Not a valid training type: $typeKey")
    }
}
