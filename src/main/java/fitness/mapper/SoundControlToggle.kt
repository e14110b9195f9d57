/*
 * Extension on FitnessExerciseViewStateMapper that dispatches the action toggling embedded workout
 * sounds.
 */
package fitness.mapper

import app.collections.SoundSettingsAction

internal suspend fun FitnessExerciseViewStateMapper.soundControlToggle() {
    actionDispatcher.dispatch(SoundSettingsAction.ToggleEmbeddedSounds)
}
