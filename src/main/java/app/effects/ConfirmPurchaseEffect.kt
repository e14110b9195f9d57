package app.effects

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import app.miberio.dsl.ReduceHandler

class ConfirmPurchaseEffect<InputState, S, A>(
    private val sideEffects: TelneToSideEffects,
) : ReduceHandler<PurchaseFlowAction.PurchaseFailed, GlobalState, InputState> {

    /**
     * Reports the failure's error along with the purchase flow's current state at the moment it
     * failed.
     */
    override suspend fun reduce(action: PurchaseFlowAction.PurchaseFailed, state: GlobalState) {
        sideEffects.telneToPurchaseMiddleware.reportError(action.error, state.purchaseFlowState.state)
    }
}
