/*
 * Answers BackClicked by clearing the purchase flow state for the action's flow source.
 */
package app.navigation4

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction.BackClicked
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Handler that handles [PurchaseFlowAction.BackClicked]
 * */
public class ValidationStartedHandler(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: BackClicked,
        state: GlobalState,
    ) {
        // The state argument is never read; only action.flowSource reaches clearFlowState.
        middleware.bravoVikFlowMiddleware.clearFlowState(action.flowSource)
    }
}
