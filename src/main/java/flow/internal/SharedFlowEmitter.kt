/*
 * Adapts a producer scope to FlowCollector: each emitted value is sent to the scope's channel,
 * suspending until it is accepted.
 */
package flow.internal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class SharedFlowEmitter<T>(producerScope: ProducerScope<T>) : FlowCollector<T> {

    val sharedFlow: SendChannel<T> = producerScope

    override suspend fun emit(value: T) {
        sharedFlow.send(value)
    }

}
