/*
 * Runs the clicked action of the given settings button and returns its result.
 */
package app.workout.controls

import app.screens.workout.ControlButton

suspend inline public fun ControlsActionThree(controlsHolder: ControlButton.SettingsButton) = controlsHolder.clicked.action()
