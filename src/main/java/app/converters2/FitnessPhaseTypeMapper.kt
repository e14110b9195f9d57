/*
 * Parses a stored fitness phase key into its FitnessPhaseTypeModel constant.
 */
package app.converters2

import com.jalvivo.obvibex.datatrainings.database.entities.phases.FitnessPhaseTypeModel

object FitnessPhaseTypeMapper {

    /**
     * Keys are lowercase snake case, e.g. "cool_down" gives COOL_DOWN; any other key throws
     * IllegalArgumentException.
     */
    fun fromKey(typeKey: String): FitnessPhaseTypeModel = when (typeKey) {
        "warm_up" -> FitnessPhaseTypeModel.WARM_UP
        "cool_down" -> FitnessPhaseTypeModel.COOL_DOWN
        "exercise" -> FitnessPhaseTypeModel.EXERCISE
        "rest" -> FitnessPhaseTypeModel.REST
        else -> throw IllegalArgumentException("Not a valid phase: $typeKey")
    }
}
