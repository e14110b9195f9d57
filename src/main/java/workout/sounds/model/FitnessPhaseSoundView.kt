/*
 * Ties a training sound to a phase by phaseId, typed with a workout sound type rather than an
 * exercise one.
 */
package workout.sounds.model

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.WorkoutSoundTypeEntity
import workout.sounds.TrainingSoundEntity

data class FitnessPhaseSoundView(
    val sound: TrainingSoundEntity,
    val phaseId: Int,
    val type: WorkoutSoundTypeEntity
)
