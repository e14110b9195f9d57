package app.factories3

import kotlinx.coroutines.flow.MutableSharedFlow
import redux.UiEffect

class UiEffectDispatcher {
    /**
     * No replay: with no collector an effect is dropped; one slot absorbs a slow collector.
     */
    val effects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)

    suspend infix fun emitEffect(effect: UiEffect) {
        effects.emit(effect)
    }

    /** emitEffect under the name most handlers call it by. */
    suspend fun emit(effect: UiEffect) = emitEffect(effect)
}
