package app.player.ui

import kotlinx.coroutines.CoroutineScope

class PlaybackPositionEffect(
    private val playbackPositionState: PlaybackPositionState,
) {
    /**
     * Needs an CoroutineScope receiver, so it is callable only within that scope.
     */
    suspend fun CoroutineScope.run() {
        playbackPositionState.observe()
    }
}
