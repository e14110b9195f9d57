package app.navigation4

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction.OverrideSelectedPurchase
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Handler that handles [PurchaseFlowAction.OverrideSelectedPurchase]
 * */
public class ReloadHandler(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<OverrideSelectedPurchase, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: OverrideSelectedPurchase,
        state: GlobalState,
    ) {
        // None of the action's fields are read; only the current flow state reaches
        // checkBillingState.
        middleware.bravoVikFlowMiddleware.checkBillingState(state.purchaseFlowState.bravoVikFlowState)
    }
}
