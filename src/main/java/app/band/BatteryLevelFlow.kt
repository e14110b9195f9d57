/*
 * Filters an upstream stream of bracelet events down to battery-level events. Collecting wraps the
 * downstream collector in BatteryLevelCollector, which forwards only BatteryLevel values and drops
 * every other event.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryLevelFlow(
    private val upstream: Flow<BraceletEvent>
) : Flow<BraceletEvent.BatteryLevel> {
    override suspend fun collect(collector: FlowCollector<BraceletEvent.BatteryLevel>) {
        upstream.collect(BatteryLevelCollector(collector))
    }

    class BatteryLevelCollector(
        private val downstream: FlowCollector<BraceletEvent.BatteryLevel>
    ) : FlowCollector<BraceletEvent> {
        override suspend fun emit(value: BraceletEvent) {
            if (value is BraceletEvent.BatteryLevel) {
                downstream.emit(value)
            }
        }
    }
}
