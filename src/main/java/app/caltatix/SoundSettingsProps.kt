package app.caltatix

import app.redux.flow.ActionFlow

/**
 * The handler takes no arguments, so whoever builds it fixes the source.
 */
data class SoundSettingsProps(
  val settingsClicked: ActionFlow<suspend () -> Unit>
)
