/*
 * Second stage of the consent effect pipeline: collecting it collects the filtered failure flow
 * and forwards each failure inside a fresh UiEffectIdentity. The order is fixed, with filtering by
 * PickUiEffectFlow first and wrapping second, and the consent screen reads the result as state.
 */
package consent.screen

import app.factories3.UiEffectIdentity
import app.consent3.ConsentSendFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickUiEffectStateFlow : Flow<UiEffectIdentity<ConsentSendFailure>> {
    private val pickUiEffectFlow: PickUiEffectFlow

    constructor(pickUiEffectFlow: PickUiEffectFlow) {
        this.pickUiEffectFlow = pickUiEffectFlow
    }

    /**
     * No buffering is added here: each emit suspends until downstream has taken the wrapped value.
     */
    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<ConsentSendFailure>>) = pickUiEffectFlow.collect(PickUiEffectStateCollector(collector))

    // Wraps every picked effect so that equal effects still count as new state values
    class PickUiEffectStateCollector : FlowCollector<ConsentSendFailure> {
        private val downstream: FlowCollector<UiEffectIdentity<ConsentSendFailure>>

        constructor(downstream: FlowCollector<UiEffectIdentity<ConsentSendFailure>>) {
            this.downstream = downstream
        }

        override suspend fun emit(value: ConsentSendFailure) = downstream.emit(UiEffectIdentity(value))
    }
}
