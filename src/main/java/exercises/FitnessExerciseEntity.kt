/*
 * Holds one fitness exercise's catalogue data (name, training type, media URLs, calories); only
 * the description URL may be null.
 */
package exercises

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity

data class FitnessExerciseEntity(
    val id: Int,
    val name: String,
    val trainingType: TrainingTypeEntity,
    val descriptionUrl: String?,
    val imageUrl: String,
    val videoUrl: String,
    val calories: Int,
)
