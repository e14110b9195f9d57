package app.player.ui

import z8.w_2

class PlayerStateListener(private val state: PlayerState): (w_2, w_2.b_2) -> Unit {
    override fun invoke(player: w_2, events: w_2.b_2) {

        // Only events flagged 4 refresh state; others leave all flags unchanged.
        if (events.a(4)) {
            state.isPlaying.value = player.f()
            state.isBuffering.value = player.b0() == 2
            state.isEndedState.value = player.b0() == 10
        }

    }
}
