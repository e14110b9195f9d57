/*
 * Cold flow that passes on only the AgreementUiEvent values of a shared effect stream and drops
 * every other value. Each collect subscribes to the upstream with a filtering collector wrapped
 * around the caller's collector.
 */
package agreement3

import uieffects.AgreementUiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class UiEffectFlow(private val upstream: SharedFlow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(UiEffectCollector(collector))
    }

    class UiEffectCollector(private val downstream: FlowCollector<Any?>) :
        FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            if (value is AgreementUiEvent) {
                downstream.emit(value)
            }
        }
    }
}
