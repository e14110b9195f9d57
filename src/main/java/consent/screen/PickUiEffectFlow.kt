/*
 * Cold flow that filters a shared UI effect stream down to ConsentSendFailure values. Each collect
 * subscribes to the shared flow anew and wraps the downstream collector in a type filter. Because
 * collecting a SharedFlow never completes normally, collection runs until the collecting coroutine
 * is cancelled.
 */
package consent.screen

import app.consent3.ConsentSendFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class PickUiEffectFlow(private val sharedFlow: SharedFlow<Any?>) : Flow<ConsentSendFailure> {
    override suspend fun collect(collector: FlowCollector<ConsentSendFailure>) = sharedFlow.collect(PickUiEffectCollector(collector))

    // Passes on only the effects of type ConsentSendFailure
    class PickUiEffectCollector(private val downstream: FlowCollector<ConsentSendFailure>) : FlowCollector<Any?> {
        // Values of any other type, null included, are dropped without calling downstream.
        override suspend fun emit(value: Any?) {
            if (value is ConsentSendFailure) {
                downstream.emit(value)
            }
        }
    }
}
