/*
 * Builds a callback that dispatches an OpenPlayStore action for the given app.
 */
package soundsettings

import app.collections.SoundSettingsAction

internal fun SoundSettingsViewStateMapper.suggestedMusicAppsLambda(
  music: MusicAppInfo
): suspend () -> Unit = {
  actionDispatcher.dispatch(SoundSettingsAction.OpenPlayStore(music.app))
}
