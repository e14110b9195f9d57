/*
 * Handles PurchaseFlowFinished. When the global billingState is a
 * PurchaseFlowState.ValidatedState, it reports that state to the listener, along with the action's
 * flowSource and a FeatureAccessState built from the whole GlobalState. Every other billing state
 * is ignored.
 */
package app.paywall.flow

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.navigation4.PurchaseFlowAction
import app.miberio.dsl.ReduceHandler
import purchase.flow.PurchaseFlowState

class PurchaseActionHandler<InputState, S, A>(
    val middleware: FlowMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as PurchaseFlowAction.PurchaseFlowFinished
        state as GlobalState
        val purchaseState = state.billingState
        // The `is` branch smart-casts purchaseState, so onPurchaseAction receives it as a
        // ValidatedState. FeatureAccessStateFactory.create runs only on this branch.
        when (purchaseState) {
            is PurchaseFlowState.ValidatedState -> {
                middleware.middleware.onPurchaseAction(
                    flowSource = action.flowSource,
                    validatedState = purchaseState,
                    featureAccessState = FeatureAccessStateFactory.create(state),
                )
            }

            else -> {
                // noop
            }
        }
    }
}
