package app.navigation4

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.navigation4.PurchaseFlowAction.PurchaseFailed
import redux.ReduxAction

/**
 * Handler that handles [PurchaseFlowAction.PurchaseFailed]: reports the error with the flow state
 * and promo code.
 */
public class PurchaseFailedStep(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<PurchaseFailed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PurchaseFailed, state: GlobalState) {
        middleware.bravoVikFlowMiddleware.reportPurchaseError(
            action.error,
            state.purchaseFlowState.bravoVikFlowState,
            state.promoCodeState,
        )
    }
}
