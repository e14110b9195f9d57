package workout.sounds

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.WorkoutSoundTypeEntity

data class FitnessPhaseSoundEntry(
    val fitnessPhaseId: Int,
    val soundId: Long,
    val type: WorkoutSoundTypeEntity,
) {
    /**
     * id sits outside the constructor, so it is always 0 and equality ignores it.
     */
    val id: Int = 0

    // The text form carries the stored entity's name and its id.
    override fun toString(): String =
        "FitnessPhaseSoundEntryEntity(id=$id, fitnessPhaseId=$fitnessPhaseId, soundId=$soundId, type=$type)"
}
