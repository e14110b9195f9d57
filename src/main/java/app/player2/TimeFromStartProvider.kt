package app.player2

import androidx.media3.exoplayer.ExoPlayer

/**
 * The whole seconds the player has played of its current video (written from its callers:
 * PlayerDisposableEffect builds it over the workout's player and the video quality listener reads
 * it as the quality change's seconds from start).
 */
internal class TimeFromStartProvider(private val player: ExoPlayer) : () -> Int {
    override fun invoke(): Int = (player.currentPosition / 1000).toInt()
}
