/*
 * Wraps an upstream flow and passes on only values that are BandState.SdkInitialized.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow3(
    val upstream: qg2.r2_2<Any?>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        val downstream = collector
        val mapped = object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Any other value, including null, is dropped without notice, so the downstream
                // collector may receive nothing at all.
                if (value is BandState.SdkInitialized) {
                    downstream.emit(value)
                }
            }
        }
        upstream.collect(mapped)
    }
}
