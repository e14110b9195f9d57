/*
 * Turns the filtered event stream into a stream of DailyMetrics by forwarding the source carried
 * by each DataReceived event. Each input gives exactly one output, and the work runs anew for each
 * collector.
 */
package app.band

import app.bracelet.model.DailyMetrics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealthDataMappingFlow(
    private val source: FilterIsInstanceFlow<*>,
) : Flow<DailyMetrics> {

    override suspend fun collect(collector: FlowCollector<DailyMetrics>) {
        source.collect(HealthDataMapCollector(collector))
    }

    private class HealthDataMapCollector(
        private val downstream: FlowCollector<DailyMetrics>,
    ) : FlowCollector<BandEvent.DataReceived> {

        override suspend fun emit(value: BandEvent.DataReceived) {
            downstream.emit(value.source)
        }
    }
}
