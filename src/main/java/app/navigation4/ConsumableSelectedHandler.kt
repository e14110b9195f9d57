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
) : ReduceHandler<PolicyClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PolicyClicked,
        state: GlobalState,
    ) {
        // handlePolicyClick gets only the policy type and flow source, and no state is read.
        middleware.bravoVikFlowMiddleware.apply {
            handlePolicyClick(action.policyType, action.flowSource)
        }
    }
}
