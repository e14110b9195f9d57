/*
 * Holds one workout's display and classification fields together with the program day and activity
 * ids it sits under.
 */
package fitness.workout

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domaintrainings.models.ActivityType

/**
 * Data-class equality compares every field, so two entries with the same id but a different
 * programDayId or position are unequal.
 */
data class ProgramWorkoutEntity(
    val programDayId: String,
    val programActivityId: String,
    val id: Int,
    val name: String,
    val position: Int,
    val imageUrl: String,
    val iconUrl: String,
    val activityType: ActivityType,
    val workoutType: TrainingTypeEntity,
    val level: DifficultyLevel,
    val computedDuration: Int,
    val hasEquipment: Boolean,
)
