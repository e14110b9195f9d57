/*
 * Handles TrackingAction.TrackFakePurchases by saving the action's validation state through the
 * purchase tracker.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class TrackPurchaseSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<TrackingAction.TrackFakePurchases, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrackingAction.TrackFakePurchases, inputState: GlobalState) {
        action as TrackingAction.TrackFakePurchases
        inputState as GlobalState
        // Only the action is read here; inputState plays no part.
        store.purchasesAnalyticsMiddleware.saveValidationState(action.validationState)
    }
}
