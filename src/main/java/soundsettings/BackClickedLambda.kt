/*
 * Forwards a back press as a close sound settings action through the mapper's dispatcher.
 */
package soundsettings

import app.collections.SoundSettingsAction

suspend fun backClicked(mapper: SoundSettingsViewStateMapper) {
    mapper.actionDispatcher.dispatch(SoundSettingsAction.CloseSoundSettings)
}
