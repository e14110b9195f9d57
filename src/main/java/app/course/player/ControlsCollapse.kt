/*
 * Reports an interaction, then asks play/pause for the inverse of the captured playing flag.
 */
package app.course.player

import app.playback.PlaybackControls

class ControlsCollapse(
    private val onInteraction: () -> Unit,
    private val controls: PlaybackControls,
    private val playing: Boolean,
) {
    suspend fun run() {
        onInteraction()
        controls.onPlayPauseClick.action(!playing)
    }
}
