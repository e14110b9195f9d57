/*
 * Turns each navigation event into a purchase of the pair's second SKU: it first emits a selection
 * carrying that SKU id and the event, then the buy action, both through the mapper's action
 * dispatcher.
 */
package app.promo.offer

import app.billing.SkuEntry
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import app.navigation4.PurchaseFlowAction as PurchaseAction
import app.navigation4.NavigationEvent

internal class GiftPurchaseDomainCollector(
    private val mapper: GiftPurchaseViewStateMapper,
    private val linkPair: Pair<SkuEntry, SkuEntry>,
) : FlowCollector<NavigationEvent> {

    override suspend fun emit(value: NavigationEvent) {
        mapper.actionDispatcher.emit(PurchaseAction.PurchaseSelected(linkPair.second.skuId, value))
        mapper.actionDispatcher.emit(PurchaseAction.BuyPurchase)
    }
}
