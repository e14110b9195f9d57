package app.player.ui

import androidx.media3.common.Player
import androidx.media3.common.listen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PlaybackPositionObserver(
    private val scope: CoroutineScope,
    private val state: PlaybackPositionState
) {
    /**
     * Starts two coroutines in the given scope, one reacting to player events and one polling;
     * neither returns until that scope is cancelled.
     */
    fun observe() {
        scope.launch {
            PositionStateListener(state).run()
        }
        scope.launch {
            PositionTicker(this, state).run()
        }
    }

    private class PositionStateListener(
        private val state: PlaybackPositionState
    ) {
        /**
         * listen suspends for good, calling the lambda with the Player as receiver for each event
         * batch.
         */
        suspend fun run(): Nothing =
            state.player.listen { events ->
                // Keeps the position in step with jumps that happen between ticks
                if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
                    // currentPosition here is the Player receiver's, so seeks and skips show at
                    // once instead of up to 300 ms later.
                    state.progressState.value = currentPosition
                }
            }
    }

    private class PositionTicker(
        private val scope: CoroutineScope,
        private val state: PlaybackPositionState
    ) {
        suspend fun run() {
            // Refreshes about three times a second while the scope is active.
            while (scope.isActive) {
                val player = state.player

                val position =
                    if (player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM))
                        // Falls back to 0 when the current item cannot be read.
                        player.currentPosition
                    else 0L

                state.progressState.value = position
                state.timeTextState.value = PlaybackPositionState.format(player)

                delay(300)
            }
        }
    }
}
