package app.navigation4

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction.PolicyClicked
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Handler that handles [PurchaseFlowAction.PolicyClicked]
 * */
public class ConsumableSelectedHandler(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<ReduxAction, GlobalState> {
    override suspend fun reduce(
        action: ReduxAction,
        state: GlobalState,
    ) {
        // The cast throws for any action except PolicyClicked. handlePolicyClick gets only the
        // policy type and flow source, and no state is read.
        action as PolicyClicked
        middleware.bravoVikFlowMiddleware.apply {
            handlePolicyClick(action.policyType, action.flowSource)
        }
    }
}
