/*
 * Handles TrackingAction.TrackPurchaseRiskLevel by passing the action's purchase state to the
 * purchase tracker's trackPurchase. The global state is not read.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SaveLocalMonetizationSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<TrackingAction.TrackPurchaseRiskLevel, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrackingAction.TrackPurchaseRiskLevel, inputState: GlobalState) {
        action as TrackingAction.TrackPurchaseRiskLevel
        store.purchasesAnalyticsMiddleware.trackPurchase(action.purchaseState)
    }
}
