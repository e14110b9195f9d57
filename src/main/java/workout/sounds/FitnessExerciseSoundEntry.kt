package workout.sounds

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.ExerciseSoundTypeEntity

data class FitnessExerciseSoundEntry(
    val fitnessExerciseId: Int,
    val soundId: Long,
    val type: ExerciseSoundTypeEntity,
) {
    /**
     * A body property, so id is always 0 and plays no part in equals or copy.
     */
    val id: Int = 0

    // The text form carries the stored entity's name and its id.
    override fun toString(): String =
        "FitnessExerciseSoundEntryEntity(id=$id, fitnessExerciseId=$fitnessExerciseId, soundId=$soundId, type=$type)"
}
