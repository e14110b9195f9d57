package workout.sounds

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.ExerciseSoundTypeEntity

data class DistanceExerciseSoundEntry(
    val distanceExerciseId: Int,
    val soundId: Long,
    val type: ExerciseSoundTypeEntity,
) {
    /**
     * Declared in the body, so id is left out of equals, hashCode, copy and componentN, and is
     * always 0.
     */
    val id: Int = 0

    // The text form carries the stored entity's name and its id.
    override fun toString(): String =
        "DistanceExerciseSoundEntryEntity(id=$id, distanceExerciseId=$distanceExerciseId, soundId=$soundId, type=$type)"
}
