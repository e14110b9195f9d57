/*
 * Dispatches a launch action for the chosen app's store package through the mapper's dispatcher.
 */
package soundsettings

import app.collections.SoundSettingsAction

suspend fun installedMusicAppsLambda(mapper: SoundSettingsViewStateMapper, app: MusicAppInfo) {
    mapper.actionDispatcher.dispatch(SoundSettingsAction.LaunchMusicApp(app.app))
}
