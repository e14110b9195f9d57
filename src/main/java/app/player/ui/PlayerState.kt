/*
 * Holds snapshot flags for playing, buffering and ended, each seeded from the player at
 * construction. The flags follow the player only while some coroutine is running observe. While
 * observe is running, PlayerStateListener rewrites all three flags together.
 */
package app.player.ui

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy
import z8.listen
import androidx.media3.common.Player
import androidx.compose.runtime.mutableStateOf

  class PlayerState(
    private val player: Player,
    private val playbackPositionState: PlaybackPositionState,
    private val volumeState: VolumeState,
    private val playPauseButtonState: PlayPauseButtonState,
    private val presentationState: PresentationState,
) {
    val isPlaying: ParcelableSnapshotMutableState<Boolean> = mutableStateOf(
        player.f(), structuralEqualityPolicy(),
    ) as ParcelableSnapshotMutableState<Boolean>
    // 2 and 4 are playback state codes reported by the player
    val isBuffering: ParcelableSnapshotMutableState<Boolean> = mutableStateOf(player.b0() == 2, structuralEqualityPolicy()) as ParcelableSnapshotMutableState<Boolean>
    /**
     * Buffering and ended compare the same b0() reading, so they are never true at the same time.
     */
    val isEndedState: ParcelableSnapshotMutableState<Boolean> = mutableStateOf(player.b0() == 4, structuralEqualityPolicy()) as ParcelableSnapshotMutableState<Boolean>

    /**
     * Suspends until cancelled, because the declared Nothing return type leaves cancellation as
     * the only way out.
     */
    suspend fun observe(): Nothing {
        player.listen(PlayerStateListener(this))
    }
}
