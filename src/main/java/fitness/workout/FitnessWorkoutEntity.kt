package fitness.workout

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import com.jalvivo.obvibex.domaintrainings.models.ActivityType

/**
 * Fitness workout data without its exercises.
 * */
data class FitnessWorkoutEntity(
    val id: Int,
    val type: TrainingTypeEntity,
    val activityType: ActivityType?,
    val payable: Boolean,
    val name: String,
    val description: String,
    val bodyZones: List<Int>,
    val imageUrl: String,
    val iconUrl: String,
    val computedDuration: Int,
    val level: String,
    val dormeVia: List<String>,
    val cachedAt: Long,
)
