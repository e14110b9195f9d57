/*
 * Dispatches an OpenSettings sound-settings action with the ActiveWorkout source through the
 * mapper's action dispatcher when invoked.
 */
package app.workout.distance

import app.collections.SoundSettingsAction
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource

internal class ActivateSoundSettingsAction(private val mapper: WelneNixViewStateMapper2) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            SoundSettingsAction.OpenSettings(SoundSettingsSource.ActiveWorkout)
        )
    }
}
