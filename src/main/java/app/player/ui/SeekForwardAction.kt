/*
 * Jumps the player 15 seconds forward, never past the reported duration, and only when seeking
 * within the current item is allowed.
 */
package app.player.ui

import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope

private class SeekForwardAction(
    private val state: PlaybackPositionState
) {
    operator fun invoke(scope: CoroutineScope) {
        val player: Player = state.player

        if (player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
            val initialRewindMillis = 15_000L
            val newPosition = player.currentPosition + initialRewindMillis

            // Clamps to duration: at 50,000 ms of 60,000 ms, the target 65,000 becomes 60,000.
            player.seekTo(
                if (newPosition > player.duration) player.duration else newPosition
            )
        }
    }
}
