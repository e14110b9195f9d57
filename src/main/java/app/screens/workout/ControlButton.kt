/*
 * Two kinds of control button state, each pairing a flag with an action flow for clicks.
 */
package app.screens.workout

import actions.ActionFlow

sealed interface ControlButton {
    data class MuteButton(
        val soundEnabled: Boolean,
        val clicked: ActionFlow<suspend () -> Unit>
    ) : ControlButton

    data class SettingsButton(
        val isViewed: Boolean,
        val clicked: ActionFlow<suspend () -> Unit>
    ) : ControlButton
}
