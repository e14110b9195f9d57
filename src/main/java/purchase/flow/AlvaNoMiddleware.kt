package purchase.flow

import app.navigation4.NavigationEvent

/**
 * The limited offer's side of the purchases store, written from its calls: a finished purchase
 * flow, a dismissed offer's purchase, and every other offer action.
 */
interface AlvaNoMiddleware {
    suspend fun handle(flowSource: NavigationEvent, purchaseFlowState: PurchaseFlowState)

    suspend fun process(purchaseId: String, source: NavigationEvent)

    suspend fun onAction(action: AlvaNoAction)
}
