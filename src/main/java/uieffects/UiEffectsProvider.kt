package uieffects

import app.factories3.UiEffect
import app.factories3.UiEffectDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The reading side of a [UiEffectDispatcher]: screens observe the one-off UI effects that the
 * store's side effects emit there.
 */
class UiEffectsProvider(val uiEffectDispatcher: UiEffectDispatcher) {

    /** The effects emitted from now on; nothing is replayed. */
    fun effects(): Flow<UiEffect> = uiEffectDispatcher.effects.asSharedFlow()
}
