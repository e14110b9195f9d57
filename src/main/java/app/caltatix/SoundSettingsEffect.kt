/*
 * Dispatches an action to open the sound settings, with CaltaTix as its source, through the
 * mapper's action dispatcher.
 */
package app.caltatix

import app.collections.SoundSettingsAction
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource

internal class SoundSettingsEffect(private val mapper: CaltaTixViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(SoundSettingsAction.OpenSettings(SoundSettingsSource.CaltaTix))
    }

}
