/*
 * Same shape as the distance variant; as a data class, two views are equal only when sound,
 * exerciseId and type all match.
 */
package workout.sounds.model

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.ExerciseSoundTypeEntity
import workout.sounds.TrainingSoundEntity

data class FitnessExerciseSoundView(
    val sound: TrainingSoundEntity,
    val exerciseId: Int,
    val type: ExerciseSoundTypeEntity
)
