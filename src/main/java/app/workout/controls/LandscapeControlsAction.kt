/*
 * Runs the given action first, then the mute button's click action.
 */
package app.workout.controls

import app.screens.workout.ControlButton

private suspend fun LandscapeControlsAction(
    onAction: () -> Unit,
    mute: ControlButton.MuteButton,
) {
    onAction()
    mute.clicked.action()
}
