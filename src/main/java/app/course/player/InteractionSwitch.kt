/*
 * Reports an interaction first, then toggles fullscreen: it exits when the captured fullScreen
 * flag is true and enters it otherwise.
 */
package app.course.player

import app.playback.PlaybackControls

class InteractionSwitch(
    private val onInteraction: () -> Unit,
    private val fullScreen: Boolean,
    private val controls: PlaybackControls,
) {
    suspend fun run() {
        onInteraction()
        if (fullScreen) {
            controls.onExitFullscreenClick.action()
        } else {
            controls.onEnterFullscreenClick.action()
        }
    }
}
