/*
 * Undoes the player setup when the effect leaves composition: playback is halted and the playlist
 * cleared, then both listeners are detached from the same player instance.
 */
package app.player2

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer
import logging.Logger2

internal class PlayerDisposable(
    private val exoPlayer: ExoPlayer,
    private val listener: ExoPlayerListener,
    private val videoListener: VideoQualityAnalyticsListener
) : DisposableEffectResult {
    override fun dispose() {
        Logger2.log("ExoPlayerController: dispose exoPlayer: " + exoPlayer)
        exoPlayer.setPlayWhenReady(false)
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        exoPlayer.removeListener(listener)
        exoPlayer.removeAnalyticsListener(videoListener)
    }
}
