/*
 * Wraps a SimulatorStatus flow so collectors receive only its Enabled values: collect hooks a
 * private collector into the upstream, and that collector forwards matching items downstream while
 * dropping every other status.
 */
package app.purchases.remote

import purchases.simulator.SimulatorStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterFlow(private val upstream: Flow<SimulatorStatus>) : Flow<SimulatorStatus.Enabled> {
    override suspend fun collect(collector: FlowCollector<SimulatorStatus.Enabled>) {
        upstream.collect(InstanceFilterCollector(collector))
    }

    private class InstanceFilterCollector(private val downstream: FlowCollector<SimulatorStatus.Enabled>) :
        FlowCollector<SimulatorStatus> {
        override suspend fun emit(value: SimulatorStatus) {
            // Other statuses are not buffered or signalled in any way; the downstream simply sees
            // fewer items.
            when(value) {
                is SimulatorStatus.Enabled -> downstream.emit(value)
                else -> {/* only enabled statuses are passed on */}
            }
        }
    }
}
