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
) : ReduceHandler<ReduxAction, GlobalState> {
    override suspend fun reduce(
        action: ReduxAction,
        state: GlobalState,
    ) {
        // The cast throws for any action except Viewed. Its flow source and the promo code state
        // go to onPurchaseCanceled.
        action as Viewed
        middleware.bravoVikFlowMiddleware.onPurchaseCanceled(action.flowSource, state.promoCodeState)
    }
}
