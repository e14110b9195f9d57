package app.navigation4

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.navigation4.PurchaseFlowAction.PurchaseCanceled
import redux.ReduxAction

/**
 * Handler that handles [PurchaseFlowAction.PurchaseCanceled]: the flow state and promo code go to
 * onPurchaseStarted.
 */
public class FlowSyncStep(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<PurchaseCanceled, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PurchaseCanceled, state: GlobalState) {
        middleware.bravoVikFlowMiddleware.onPurchaseStarted(
            state.purchaseFlowState.bravoVikFlowState,
            state.promoCodeState,
        )
    }
}
