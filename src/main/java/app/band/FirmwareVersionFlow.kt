/*
 * Adapts a stream of firmware-version events into a stream of just the version strings, one string
 * per event.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirmwareVersionFlow(val source: Flow<BandEvent.FirmwareVersionReceived>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            collector.emit(value.firmwareVersion)
        }
    }
}
