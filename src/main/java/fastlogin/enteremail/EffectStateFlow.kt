/*
 * Collecting an EffectStateFlow collects its PickUiEffectFlow through an EffectStateCollector. The
 * collector wraps each screen effect in a UiEffectState before passing it on, so the Compose side
 * sees a flow of wrapped effects.
 */
package fastlogin.enteremail

import redux.UiEffect as EnterEmailEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.factories3.UiEffectIdentity as UiEffectState

class EffectStateFlow(
    private val source: PickUiEffectFlow,
) : Flow<UiEffectState<EnterEmailEffect>> {
    override suspend fun collect(collector: FlowCollector<UiEffectState<EnterEmailEffect>>) {
        source.collect(EffectStateCollector(collector))
    }

}

// Wraps each effect into a UiEffectState.
class EffectStateCollector(
    private val downstream: FlowCollector<UiEffectState<EnterEmailEffect>>,
) : FlowCollector<EnterEmailEffect> {
    override suspend fun emit(value: EnterEmailEffect) {
        downstream.emit(UiEffectState(value))
    }
}
