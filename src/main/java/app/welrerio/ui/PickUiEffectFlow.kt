/*
 * Narrows a flow of arbitrary values to BillingEvent instances, keeping their order. The flow is
 * cold, so each collect call starts a new collection of the source.
 */
package app.welrerio.ui

import billing.events.BillingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickUiEffectFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Passes on only the billing events of the source.
        source.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                if (value is BillingEvent) {
                    collector.emit(value)
                }
            }
        })
    }
}
