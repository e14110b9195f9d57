/*
 * Each instance is bound to one sound pack and its mapper. Calling it dispatches
 * SignalsSelectorClicked for that pack through the mapper's action dispatcher, and it suspends
 * while the dispatch runs.
 */
package soundsettings

import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack
import app.collections.SoundSettingsAction

class SelectSoundPackLambda(
    private val mapper: SoundSettingsViewStateMapper,
    private val pack: SignalsSoundPack,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(SoundSettingsAction.SignalsSelectorClicked(pack))
    }
}
