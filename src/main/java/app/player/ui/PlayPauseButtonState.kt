package app.player.ui

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy
import z8.listen
import androidx.media3.common.Player
import androidx.compose.runtime.mutableStateOf

/**
 * State holder for the play/pause button in player controls.
 * Manages the play/pause button's enabled state and visibility based on player state.
 */
internal class PlayPauseButtonState(
    private val player: Player
) {
    /** Whether the play button should be enabled (1 and 17 are player command ids). */
    val playEnabled: ParcelableSnapshotMutableState<Boolean> = mutableStateOf(
        player.q(1) &&
            (!player.q(17) || !player.Q().p()),
        structuralEqualityPolicy(),
    ) as ParcelableSnapshotMutableState<Boolean>

    /** Visibility state of the play/pause toggle. */
    val showPause: ParcelableSnapshotMutableState<Boolean> = mutableStateOf(androidx.media3.common.util.Util.b0(player, true), structuralEqualityPolicy()) as ParcelableSnapshotMutableState<Boolean>

    /**
     * Listens to player events and refreshes the button state.
     * Suspends until cancelled and never returns normally.
     */
    suspend fun observePlayPause(): Nothing {
        // Recomputes both flags on every event using the same expressions as their initial values;
        // change both places together.
        player.listen {
            // Command 17 available with Q().p() true disables play even when command 1 is
            // available.
            playEnabled.value = q(1) && (!q(17) || !Q().p())
            showPause.value = androidx.media3.common.util.Util.b0(this, true)
        }
    }

}
