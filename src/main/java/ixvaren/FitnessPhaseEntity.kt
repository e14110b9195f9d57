/*
 * Describes one phase: its position, name, phase type, workout type, set count, and a rest value
 * that may be null.
 */
package ixvaren

import com.jalvivo.obvibex.datatrainings.database.entities.phases.FitnessPhaseTypeModel
import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity

data class FitnessPhaseEntity(
    val id: Int,
    val position: Int,
    val name: String,
    val phaseType: FitnessPhaseTypeModel,
    val workoutType: TrainingTypeEntity,
    val sets: Int,
    val restValue: Int?
)
