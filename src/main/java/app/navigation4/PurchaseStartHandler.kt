package app.navigation4

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction.BuyPurchase
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Handler that handles [PurchaseFlowAction.BuyPurchase]
 */

public class PurchaseStartHandler(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<BuyPurchase, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: BuyPurchase,
        state: GlobalState,
    ) {
        // BuyPurchase's own fields are unused; billing starts from the current state alone.
        middleware.bravoVikFlowMiddleware.startBilling(
            state = state.purchaseFlowState.bravoVikFlowState,
            simulator = state.miriLorState,
            promoCode = state.promoCodeState,
        )
    }
}
