/*
 * Suspend callback that dispatches FlowEvent.CloseScreen, carrying the received navigation event,
 * through the mapper's action dispatcher.
 */
package app.purchase.trial

import app.paywall.flow.FlowEvent
import app.navigation4.NavigationEvent

class PurchaseEventCoroutine(
    val mapper: NewPurchaseWithTrialViewStateMapper,
) : suspend (NavigationEvent) -> Unit {
    override suspend fun invoke(purchaseEvent: NavigationEvent) {
        mapper.actionsDispatcher.dispatch(FlowEvent.CloseScreen(purchaseEvent))
    }
}
