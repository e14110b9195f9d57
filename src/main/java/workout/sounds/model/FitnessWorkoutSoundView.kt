/*
 * Ties a training sound to a workoutId, using the same workout sound type as the phase variant.
 */
package workout.sounds.model

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.WorkoutSoundTypeEntity
import workout.sounds.TrainingSoundEntity

data class FitnessWorkoutSoundView(
    val sound: TrainingSoundEntity,
    val workoutId: Int,
    val type: WorkoutSoundTypeEntity
)
