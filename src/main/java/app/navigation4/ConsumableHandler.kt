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
) : ReduceHandler<ReduxAction, GlobalState> {
    override suspend fun reduce(
        action: ReduxAction,
        state: GlobalState,
    ) {
        // The cast throws for any action except Close. The promo code state is passed along when
        // the flow finishes.
        action as Close
        middleware.bravoVikFlowMiddleware.onPurchaseFlowFinished(action.flowSource, state.promoCodeState)
    }
}
