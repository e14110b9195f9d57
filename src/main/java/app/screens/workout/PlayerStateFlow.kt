/*
 * Takes the player actions from an effect flow and wraps each one in a UiEffectIdentity before
 * handing it downstream, one wrapper per emitted action.
 */
package app.screens.workout

import app.factories3.UiEffectIdentity
import effects.WorkoutUiEffect as PlayerAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateFlow(
    private val source: EffectFlow
) : Flow<UiEffectIdentity<PlayerAction>> {
    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<PlayerAction>>) {
        source.collect(PlayerStateCollector(collector))
    }

    private class PlayerStateCollector(
        private val downstream: FlowCollector<UiEffectIdentity<PlayerAction>>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The cast holds because the source is an EffectFlow, which passes on only player
            // actions.
            downstream.emit(UiEffectIdentity(value as PlayerAction))
        }
    }
}
