/*
 * Immutable data-class value tying a date to one workout's id, display text, image and numeric
 * attributes; equality compares every field.
 */
package app.workout3

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import java.time.LocalDate

data class WorkoutRecommendationEntity(
    val date: LocalDate,
    val workoutId: Int,
    val title: String,
    val imageUrl: String,
    val activityKind: Int,
    val trainingType: TrainingTypeEntity,
    val computedDuration: Int,
    val level: Int,
    val hasEquipment: Boolean
)
