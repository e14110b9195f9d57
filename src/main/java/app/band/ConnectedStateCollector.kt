/*
 * Passes each connection event's connected flag downstream; any other value fails the cast.
 */
package app.band

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedStateCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        downstream.emit((value as BandEvent.Connection).connected)
}
