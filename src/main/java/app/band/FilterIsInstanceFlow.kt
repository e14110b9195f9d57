/*
 * Narrows a flow to only the BandEvent.DataReceived items it emits, whatever T is. Each downstream
 * collector is wrapped so every other value is dropped without error, and surviving items keep
 * their order.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow<T : Any>(
    private val source: Flow<T>,
) : Flow<BandEvent.DataReceived> {

    override suspend fun collect(collector: FlowCollector<BandEvent.DataReceived>) {
        source.collect(FilterIsInstanceCollector(collector))
    }

    private class FilterIsInstanceCollector<T : Any>(
        private val downstream: FlowCollector<BandEvent.DataReceived>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            if (value !is BandEvent.DataReceived) return
            downstream.emit(value)
        }
    }
}
