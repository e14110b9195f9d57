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
) : ReduceHandler<ReduxAction, GlobalState> {
    override suspend fun reduce(
        action: ReduxAction,
        state: GlobalState,
    ) {
        // The cast throws for any action other than BackClicked, so only register this handler for
        // BackClicked.
        action as BackClicked
        middleware.bravoVikFlowMiddleware.clearFlowState(action.flowSource)
    }
}
