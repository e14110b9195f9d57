/*
 * Extension on FitnessExerciseViewStateMapper that asks to open sound settings, marking the
 * request as coming from an active workout.
 */
package fitness.mapper

import app.collections.SoundSettingsAction
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource

internal suspend fun FitnessExerciseViewStateMapper.soundControlSettings() {
    actionDispatcher.dispatch(
        SoundSettingsAction.OpenSettings(SoundSettingsSource.ActiveWorkout),
    )
}
