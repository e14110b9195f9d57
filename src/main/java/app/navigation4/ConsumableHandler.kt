package app.navigation4

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction.Close
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Handler that handles [PurchaseFlowAction.Close]
 * */
public class ConsumableHandler(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<Close, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: Close,
        state: GlobalState,
    ) {
        // The promo code state is passed along when the flow finishes.
        middleware.bravoVikFlowMiddleware.onPurchaseFlowFinished(action.flowSource, state.promoCodeState)
    }
}
