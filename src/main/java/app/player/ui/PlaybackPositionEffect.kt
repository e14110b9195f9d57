package app.player.ui

import ng2.m0_2

class PlaybackPositionEffect(
    private val playbackPositionState: PlaybackPositionState,
) {
    /**
     * Needs an m0_2 receiver, so it is callable only within that scope.
     */
    suspend fun m0_2.run() {
        playbackPositionState.observe()
    }
}
