/*
 * Builds a callback that dispatches each received volume value as a SignalsVolumeChange action.
 */
package soundsettings

import app.collections.SoundSettingsAction

internal fun SoundSettingsViewStateMapper.volumeChangeLambda(): suspend (Float) -> Unit = { value ->
  actionDispatcher.dispatch(SoundSettingsAction.SignalsVolumeChange(value))
}
