package app.player.ui

import app.compose.scope.g2_2
import app.compose.scope.o4_2
import app.compose.scope.u4_2
import z8.listen
import z8.w_2

/**
 * State holder for the play/pause button in player controls.
 * Manages the play/pause button's enabled state and visibility based on player state.
 */
class PlayPauseButtonState(
    private val player: w_2
) {
    /** Whether the play button should be enabled (1 and 17 are player command ids). */
    val playEnabled: g2_2<Boolean> = o4_2.a(
        player.q(1) &&
            (!player.q(17) || !player.Q().p()),
        u4_2.a,
    )

    /** Visibility state of the play/pause toggle. */
    val showPause: g2_2<Boolean> = o4_2.a(c9.p0_2.b0(player, true), u4_2.a)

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
            showPause.value = c9.p0_2.b0(this, true)
        }
    }

}
