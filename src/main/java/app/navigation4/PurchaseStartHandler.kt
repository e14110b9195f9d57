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
) : ReduceHandler<ReduxAction, GlobalState> {
    override suspend fun reduce(
        action: ReduxAction,
        state: GlobalState,
    ) {
        // The cast throws for any other action. BuyPurchase's own fields are unused; billing
        // starts from the current state alone.
        action as BuyPurchase
        middleware.bravoVikFlowMiddleware.startBilling(
            flowState = state.purchaseFlowState.bravoVikFlowState,
            miriLorState = state.miriLorState,
            promoCodeState = state.promoCodeState,
        )
    }
}
