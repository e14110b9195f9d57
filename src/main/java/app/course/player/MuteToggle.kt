/*
 * Forwards the negation of the captured muted flag to the sound-toggle action.
 */
package app.course.player

import app.playback.PlaybackControls

class MuteToggle(
    private val controls: PlaybackControls,
    private val muted: Boolean,
) {
    suspend fun run() {
        controls.onToggleSoundClick.action(!muted)
    }
}
