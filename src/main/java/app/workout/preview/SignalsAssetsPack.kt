package app.workout.preview

import com.jalvivo.obvibex.trainings.utils.SoundAsset

/**
 * Holds one sound per workout signal; none of the four may be null.
 */
internal data class SignalsAssetsPack(
    val exerciseStart: SoundAsset,
    val exerciseEnd: SoundAsset,
    val restEnd: SoundAsset,
    val workoutEnd: SoundAsset,
) {
    /** The sound that previews the pack in the sound settings: its exercise-start signal. */
    val asset: SoundAsset get() = exerciseStart
}
