/*
 * Reacts to PurchaseFailed by reporting the failure to the purchase repository held by
 * TelneToSideEffects, which is also where this handler is registered.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import app.miberio.dsl.ReduceHandler

class ConfirmPurchaseEffect(
    private val sideEffects: TelneToSideEffects,
) : ReduceHandler<PurchaseFlowAction.PurchaseFailed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: PurchaseFlowAction.PurchaseFailed, state: GlobalState) {
        // The action's error is paired with bravoVikFlowState, which is read from the global
        // state's purchaseFlowState at the moment the action is handled.
        sideEffects.telneToPurchaseMiddleware.reportError(action.error, state.purchaseFlowState.bravoVikFlowState)
    }
}
