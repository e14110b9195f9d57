package app.caltatix

import app.collections.SoundSettingsAction
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource

// Opens the sound settings from the workout preview screen.
internal fun soundSettingsLoadCoroutine(
  mapper: CaltaTixViewStateMapper
): suspend () -> Unit = {
  mapper.actionDispatcher.dispatch(SoundSettingsAction.OpenSettings(SoundSettingsSource.CaltaTix))
}
