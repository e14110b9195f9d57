package app.navigation4

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Handler that handles [StartPurchaseFlow]: routes from the flow source by the purchase the user
 * already holds.
 */
public class PurchaseBoughtStep(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<StartPurchaseFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StartPurchaseFlow, state: GlobalState) {
        middleware.bravoVikFlowMiddleware.onPurchaseBought(action.flowSource, state.billingState.purchaseState)
    }
}
