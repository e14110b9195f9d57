/*
 * Passes through only BandEvent.SessionEnd.Ended values from an untyped upstream flow and drops
 * everything else. The wrapping collector checks each emitted value.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow2(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterIsInstanceCollector(collector))
    }

    class FilterIsInstanceCollector(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Non-matching values are skipped silently, so upstream keeps collecting.
            if (value is BandEvent.SessionEnd.Ended) {
                downstream.emit(value)
            }
        }
    }
}
