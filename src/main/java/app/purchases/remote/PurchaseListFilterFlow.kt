/*
 * Passes on only those Enabled simulator statuses that have at least one config whose SKU item is
 * Available, reading from the Enabled-only stream.
 */
package app.purchases.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import purchases.simulator.SimulatorStatus
import purchases.simulator.SkuItem

class PurchaseListFilterFlow(
    private val source: PurchaseInstanceFilterFlow,
) : Flow<SimulatorStatus.Enabled> {
    override suspend fun collect(collector: FlowCollector<SimulatorStatus.Enabled>) {
        source.collect { status ->
            if (status.configs.any { (it.skuItem is SkuItem.Available) }) {
                collector.emit(status)
            }
        }
    }
}
