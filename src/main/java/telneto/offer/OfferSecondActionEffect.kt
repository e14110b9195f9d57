/*
 * Suspending effect that, when run, dispatches PurchaseFlowAction.UpgradePurchase through the
 * mapper's action dispatcher and does nothing else.
 */
package telneto.offer

import app.navigation4.PurchaseFlowAction

class OfferSecondActionEffect(
    private val mapper: OfferViewStateMapper
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PurchaseFlowAction.UpgradePurchase)
    }
}
