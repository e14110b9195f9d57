/*
 * Turns a stored level key string back into its DifficultyLevel by comparing it with each
 * constant's own levelKey.
 */
package app.converters2

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel

object DifficultyLevelMapper {

    /**
     * Keys are matched exactly, so casing must agree, and any key outside the three constants
     * throws IllegalArgumentException.
     */
    fun fromLevelKey(levelKey: String): DifficultyLevel = when (levelKey) {
        DifficultyLevel.EASY.levelKey -> DifficultyLevel.EASY
        DifficultyLevel.MEDIUM.levelKey -> DifficultyLevel.MEDIUM
        DifficultyLevel.ADVANCED.levelKey -> DifficultyLevel.ADVANCED
        else -> throw IllegalArgumentException("Not a valid level: $levelKey")
    }
}
