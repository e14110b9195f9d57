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
) : ReduceHandler<ReduxAction, GlobalState> {
    override suspend fun reduce(
        action: ReduxAction,
        state: GlobalState,
    ) {
        // The cast throws for any other action. None of the action's fields are read; only the
        // current flow state reaches checkBillingState.
        action as OverrideSelectedPurchase
        middleware.bravoVikFlowMiddleware.checkBillingState(state.purchaseFlowState.bravoVikFlowState)
    }
}
