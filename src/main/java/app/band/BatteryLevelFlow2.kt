/*
 * Maps each event from the wrapped source to its battery percentage, expecting every event to be
 * BatteryChanged.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryLevelFlow2(private val source: BatteryLevelFlow) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { event ->
            collector.emit((event as BandEvent.BatteryChanged).percentage)
        }
    }
}
