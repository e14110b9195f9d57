/*
 * Wraps each event from a UiEffectFlow in a UiEffectIdentity before handing it downstream. Each
 * collect subscribes through UiEffectFlow, so this collector receives only values that already
 * passed its AgreementUiEvent filter.
 */
package agreement3

import uieffects.AgreementUiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.factories3.UiEffectIdentity

class UiEffectStateFlow(private val upstream: UiEffectFlow) : Flow<UiEffectIdentity<AgreementUiEvent>> {

    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<AgreementUiEvent>>) {
        upstream.collect(UiEffectStateCollector(collector))
    }

    class UiEffectStateCollector(
        private val downstream: FlowCollector<UiEffectIdentity<AgreementUiEvent>>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // The cast cannot fail here because UiEffectFlow has already dropped every non-event
            // value.
            val uiEffect = value as AgreementUiEvent
            downstream.emit(UiEffectIdentity(uiEffect))
        }
    }
}
