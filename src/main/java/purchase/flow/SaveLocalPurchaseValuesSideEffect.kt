/*
 * Handles TrackingAction.TrackPurchasesPresence by reporting the action's purchase state to the
 * tracker's trackPurchaseRisk, along with whether any hardware is assigned.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import hardware.state.AssignedHardwareState

class SaveLocalPurchaseValuesSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<TrackingAction.TrackPurchasesPresence, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrackingAction.TrackPurchasesPresence, inputState: GlobalState) {
        action as TrackingAction.TrackPurchasesPresence
        // isPresent is true only for AssignedHardwareState.Loaded with at least one item. Any
        // other state, null items, or Loaded with zero items all report false.
        inputState as GlobalState
        // Hardware presence comes from the assigned hardware at handling time, not from the action.
        store.purchasesAnalyticsMiddleware.trackPurchaseRisk(
            purchase = action.purchaseState,
            isPresent = (inputState.hardwareState.assignedHardwareState as? AssignedHardwareState.Loaded)?.items?.isNotEmpty() == true
        )
    }
}
