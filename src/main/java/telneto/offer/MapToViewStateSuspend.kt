/*
 * Suspend action that reports through the mapper's dispatcher that the offer was viewed, and then
 * that the given SKU was selected with the offer as the flow source.
 */
package telneto.offer

import app.navigation4.TelneToOffer
import app.navigation4.PurchaseFlowAction

class MapToViewStateSuspend(
    private val mapper: OfferViewStateMapper,
    private val state: TelneToOffer,
    private val skuId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(mapper) {
            // Viewed is dispatched first, so handlers receive the two actions in this order.
            actionDispatcher.dispatch(PurchaseFlowAction.Viewed(state))
            actionDispatcher.dispatch(
                PurchaseFlowAction.PurchaseSelected(
                    skuId = skuId,
                    flowSource = state
                )
            )
        }
    }
}
