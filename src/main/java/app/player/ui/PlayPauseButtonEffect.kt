package app.player.ui

import ng2.m0_2

class PlayPauseButtonEffect(
    private val playPauseButtonState: PlayPauseButtonState,
) {
    /**
     * Never returns normally; ends only by cancellation or an exception.
     */
    suspend fun m0_2.run() {
        playPauseButtonState.observePlayPause()
    }
}
