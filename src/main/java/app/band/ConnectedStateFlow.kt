/*
 * Turns the connection events from MappedConnectionStateFlow into a Boolean flow by wrapping each
 * collector in ConnectedStateCollector.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedStateFlow(private val upstream: MappedConnectionStateFlow) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ConnectedStateCollector(collector))
    }
}
