/*
 * Turns a flow of band events into a flow of integer error codes by wrapping each downstream
 * collector, so filtering happens as the upstream emits.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on the error code of failure events and drops every other event.
internal class MappedNotNullFlow(private val upstream: Flow<BandEvent>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call collects the upstream again, so every collector gets its own run of
        // the mapping.
        upstream.collect(NotNullCollector(collector))
    }

    internal class NotNullCollector(private val collector: FlowCollector<Int>) : FlowCollector<BandEvent> {
        override suspend fun emit(value: BandEvent) {
            val code = when (value) {
                is BandEvent.OperationResult.Failed -> value.errorCode
                is BandEvent.GenericError -> value.errorCode
                else -> null
            }
            // A null code emits nothing, while a Failed or GenericError event carrying code 5
            // emits 5.
            code?.let { collector.emit(it) }
        }
    }
}
