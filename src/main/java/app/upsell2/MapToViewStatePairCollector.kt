/*
 * Splits the pair into its navigation event and product id, then dispatches two actions in order:
 * first the purchase selection, then the buy request.
 */
package app.upsell2

import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction

internal class MapToViewStatePairCollector(private val mapper: UpsellSubscriptionViewStateMapper) {

    suspend operator fun invoke(pair: Pair<NavigationEvent, String>) {
        val (flowSource, productId) = pair
        mapper.actionDispatcher.dispatch(PurchaseFlowAction.PurchaseSelected(productId, flowSource))
        mapper.actionDispatcher.dispatch(PurchaseFlowAction.BuyPurchase)
    }
}
