/*
 * Logs playback errors with their error code and logs every playback state change, calling
 * onPlayerReady each time the state becomes STATE_READY.
 */
package app.preview

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import logging.Logger2

class PlayerListener(private val onPlayerReady: () -> Unit) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        Logger2.error(error, "FitnessExerciseVideoController: error: ${error.errorCode}")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        Logger2.log("FitnessExerciseVideoController: onPlaybackStateChanged: $playbackState")
        // STATE_READY can recur, for example after buffering, so onPlayerReady may fire more than
        // once.
        if (playbackState == Player.STATE_READY) onPlayerReady()
    }
}
