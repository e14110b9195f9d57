/*
 * Groups the player's controls; fullscreen and screen sharing are nullable, so either may be
 * absent.
 */
package app.screens.workout

import app.screensharing.ScreenSharingControlProps

data class WorkoutControls(
    val playPauseControl: PlayPauseControl,
    val fullscreenControl: FullscreenControl?,
    val soundControl: ControlButton,
    val screenSharingControl: ScreenSharingControlProps?
)
