/*
 * Closes the gift offer for each PurchaseSource it receives. It sends a CloseGift action carrying
 * the flow source that PurchaseSourceMapping gives to the mapper's action dispatcher.
 */
package app.promo.offer

import com.jalvivo.obvibex.common.sources.PurchaseSource
import app.purchaseflow.PurchaseSourceMapping
import kotlinx.coroutines.flow.FlowCollector
import app.gift.GiftAction

internal class GiftPurchaseSourceEmitter(
    private val mapper: GiftPurchaseViewStateMapper
) : FlowCollector<PurchaseSource> {

    override suspend fun emit(value: PurchaseSource) {
        mapper.actionDispatcher.emit(
            GiftAction.CloseGift(
                PurchaseSourceMapping.getFlowForSource(value)
            )
        )
    }
}
