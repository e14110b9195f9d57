/*
 * Adapts a StateFlow of billing.model.PurchaseResult into a Flow of app.billing.PurchaseResult.
 * Each value is mapped with repository.purchasesMapper and forwarded to the downstream collector.
 */
package app.purchases

import app.billing.PurchaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PurchasesUpdatesFlow(
    private val upstream: StateFlow<billing.model.PurchaseResult>,
    private val repository: PurchasesRepositoryImpl,
) : Flow<PurchaseResult> {

    override suspend fun collect(collector: FlowCollector<PurchaseResult>) {
        // A StateFlow never completes, so this delivers the current value first and then suspends
        // until cancelled.
        upstream.collect(PurchasesUpdatesCollector(collector, repository))
    }
    class PurchasesUpdatesCollector(
        private val collector: FlowCollector<PurchaseResult>,
        private val repository: PurchasesRepositoryImpl,
    ) : FlowCollector<billing.model.PurchaseResult> {
        override suspend fun emit(value: billing.model.PurchaseResult) {
            val result = repository
                .purchasesMapper
                .map(value)
            collector.emit(result)
        }
    }
}
