/*
 * Undoes the player setup when the enclosing effect is disposed: it detaches the end listener,
 * stops playback and releases the player, which cannot be used afterwards.
 */
package app.player.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerDisposableEffect(
    private val exoPlayer: ExoPlayer,
    private val videoEndedListener: PlayerEndedListener

): DisposableEffectResult{
    override fun dispose() {
        exoPlayer.removeListener(videoEndedListener)
        exoPlayer.playWhenReady = false
        exoPlayer.stop()
        exoPlayer.release()
    }

}
