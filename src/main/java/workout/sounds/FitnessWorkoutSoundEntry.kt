package workout.sounds

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.WorkoutSoundTypeEntity

data class FitnessWorkoutSoundEntry(
    val fitnessWorkoutId: Int,
    val soundId: Long,
    val type: WorkoutSoundTypeEntity,
) {
    /**
     * Body-declared id is always 0 and is excluded from data class equality and copy.
     */
    val id: Int = 0

    // The text form carries the stored entity's name and its id.
    override fun toString(): String =
        "FitnessWorkoutSoundEntryEntity(id=$id, fitnessWorkoutId=$fitnessWorkoutId, soundId=$soundId, type=$type)"
}
