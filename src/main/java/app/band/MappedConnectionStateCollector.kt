/*
 * Passes only BandEvent.Connection values downstream and silently drops every other upstream
 * value.
 */
package app.band

import kotlinx.coroutines.flow.FlowCollector

internal class MappedConnectionStateCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BandEvent.Connection) downstream.emit(value)
    }
}
