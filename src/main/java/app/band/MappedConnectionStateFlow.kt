/*
 * Narrows an untyped upstream flow to its BandEvent.Connection values; ConnectedStateFlow builds
 * on it to get booleans.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedConnectionStateFlow(private val upstream: Flow<Any?>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappedConnectionStateCollector(collector))
    }
}
