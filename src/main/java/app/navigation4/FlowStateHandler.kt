package app.navigation4

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction.Viewed
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Handler that handles [PurchaseFlowAction.Viewed]
 * */
public class FlowStateHandler(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<Viewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: Viewed,
        state: GlobalState,
    ) {
        // Its flow source and the promo code state go to onPurchaseCanceled.
        middleware.bravoVikFlowMiddleware.onPurchaseCanceled(action.flowSource, state.promoCodeState)
    }
}
