/*
 * Rewrites all three PlayerState flags together, but only when the event set contains event 4.
 * Other events leave them unchanged.
 */
package app.player.ui

import androidx.media3.common.Player

class PlayerStateListener(private val state: PlayerState): (Player, Player.Events) -> Unit {
    override fun invoke(player: Player, events: Player.Events) {

        if (events.a(4)) {
            state.isPlaying.value = player.f()
            state.isBuffering.value = player.b0() == 2
            state.isEndedState.value = player.b0() == 4
        }

    }
}
