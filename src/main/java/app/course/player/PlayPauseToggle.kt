/*
 * Sends the inverse of the captured playing flag to the play/pause action.
 */
package app.course.player

import app.playback.PlaybackControls

class PlayPauseToggle(
    private val controls: PlaybackControls,
    private val playing: Boolean,
) {
    suspend fun run() {
        controls.onPlayPauseClick.action(!playing)
    }
}
