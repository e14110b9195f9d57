/*
 * Emits each Enabled simulator status from a nullable status stream, skipping nulls and other
 * statuses, the same filtering PurchaseInstanceFilterFlow applies.
 */
package app.purchases.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import purchases.simulator.SimulatorStatus

class SendProductFlow(
    private val source: Flow<SimulatorStatus?>,
) : Flow<SimulatorStatus.Enabled> {
    override suspend fun collect(collector: FlowCollector<SimulatorStatus.Enabled>) {
        source.collect { value: SimulatorStatus? ->
            (value as? SimulatorStatus.Enabled)?.let { collector.emit(it) }
        }
    }
}
