/*
 * Narrows a shared stream of untyped values to UiEffect instances. Collecting a PickUiEffectFlow
 * collects the shared flow through a PickUiEffectCollector, which drops every other value,
 * including null.
 */
package fastlogin.enteremail

import redux.UiEffect as EnterEmailEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class PickUiEffectFlow(
    private val flow: SharedFlow<Any?>,
) : Flow<EnterEmailEffect> {
    override suspend fun collect(collector: FlowCollector<EnterEmailEffect>) {
        flow.collect(PickUiEffectCollector(collector))
    }
}

// Passes on only the effects that belong to this screen.
class PickUiEffectCollector(
    private val downstream: FlowCollector<EnterEmailEffect>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is EnterEmailEffect) {
            downstream.emit(value)
        }
    }
}
