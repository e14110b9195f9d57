/*
 * Narrows a stream of nullable simulator statuses to the Enabled ones only, dropping null and
 * every other status without ending the flow.
 */
package app.purchases.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import purchases.simulator.SimulatorStatus

class PurchaseInstanceFilterFlow(
    private val source: Flow<SimulatorStatus?>,
) : Flow<SimulatorStatus.Enabled> {
    override suspend fun collect(collector: FlowCollector<SimulatorStatus.Enabled>) {
        source.collect { value ->
            (value as? SimulatorStatus.Enabled)?.let { collector.emit(it) }
        }
    }
}
