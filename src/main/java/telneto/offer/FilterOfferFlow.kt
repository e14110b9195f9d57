/*
 * Passes a global state on to the downstream collector only when its billing products are loaded,
 * and silently drops every other state.
 */
package telneto.offer

import app.chat.factory.GlobalState
import billing.store.AvailableProductsState
import kotlinx.coroutines.flow.FlowCollector

class FilterOfferFlow(
    private val downstream: FlowCollector<GlobalState>,
) : FlowCollector<GlobalState> {
    override suspend fun emit(
        value: GlobalState,
    ) {
        // The mapping step casts to the loaded type, so this check must run before it.
        if (value.billingConfigState.availableProductsState is AvailableProductsState.AvailableProductsLoaded) {
            downstream.emit(value)
        }
    }
}
