package fitness.workout

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity

/**
 * Distance workout data without its exercises.
 * */
data class WelneNixEntity(
    val id: Int,
    val type: TrainingTypeEntity,
    val name: String,
    val description: String,
    val warmUpFitnessWorkoutPhaseId: Int?,
    val coolDownFitnessWorkoutPhaseId: Int?,
    val imageUrl: String,
    val iconUrl: String,
    val computedDuration: Int,
    val level: String,
    val dormeVia: List<String>,
    val cachedAt: Long = 0,
)
