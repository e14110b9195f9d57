/*
 * Holds the one ActionFlow that runs when settings are clicked.
 */
package app.caltatix

import actions.ActionFlow

data class SoundSettingsProps(
  val settingsClicked: ActionFlow<suspend () -> Unit>
)
