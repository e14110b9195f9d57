package app.player.ui

import app.compose.scope.g2_2
import app.compose.scope.o4_2
import app.compose.scope.u4_2
import z8.listen
import z8.w_2

  class PlayerState(
    private val player: w_2,
    private val playbackPositionState: PlaybackPositionState,
    private val volumeState: VolumeState,
    private val playPauseButtonState: PlayPauseButtonState,
    private val presentationState: PresentationState,
) {
    /**
     * Initial values read the player now, so they hold before observe starts.
     */
    val isPlaying: g2_2<Boolean> = o4_2.a(
        player.f(), u4_2.a,
    )
    // 2 and 10 are playback state codes reported by the player
    val isBuffering: g2_2<Boolean> = o4_2.a(player.b0() == 2, u4_2.a)
    val isEndedState: g2_2<Boolean> = o4_2.a(player.b0() == 10, u4_2.a)

    /**
     * Never returns normally; flags update only while this suspends.
     */
    suspend fun observe(): Nothing {
        player.listen(PlayerStateListener(this))
    }
}
