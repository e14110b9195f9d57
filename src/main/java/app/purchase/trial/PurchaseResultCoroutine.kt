/*
 * Suspend callback that wraps the received navigation event in PurchaseFlowAction.BackClicked and
 * dispatches it through the mapper's action dispatcher.
 */
package app.purchase.trial

import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction

class PurchaseResultCoroutine(
    val mapper: NewPurchaseWithTrialViewStateMapper,
) : suspend (NavigationEvent) -> Unit {
    override suspend fun invoke(purchaseResult: NavigationEvent) {
        mapper.actionsDispatcher.dispatch(PurchaseFlowAction.BackClicked(purchaseResult))
    }
}
