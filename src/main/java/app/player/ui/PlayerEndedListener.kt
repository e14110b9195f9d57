/*
 * Calls the callback with true each time playback reaches the ended state and ignores every other
 * state change.
 */
package app.player.ui

import androidx.media3.common.Player

class PlayerEndedListener(
    private val onEnded: (Boolean) -> Unit

) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) onEnded(true)
    }

}
