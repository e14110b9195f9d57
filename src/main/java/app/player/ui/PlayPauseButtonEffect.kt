/*
 * Runs the play/pause state observer inside a coroutine scope, returning only when cancelled.
 */
package app.player.ui

import kotlinx.coroutines.CoroutineScope

internal class PlayPauseButtonEffect(
    private val playPauseButtonState: PlayPauseButtonState,
) {
    suspend fun CoroutineScope.run() {
        playPauseButtonState.observePlayPause()
    }
}
