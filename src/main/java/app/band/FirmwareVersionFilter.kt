/*
 * Keeps only FirmwareVersionReceived events from an untyped flow and silently drops all other
 * values; each collect collects the source again.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only firmware version events. */
class FirmwareVersionFilter(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value ->
            if (value is BandEvent.FirmwareVersionReceived) {
                collector.emit(value)
            }
        }
    }
}
