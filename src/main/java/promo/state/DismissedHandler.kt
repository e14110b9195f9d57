/*
 * Reports a finished purchase flow to the middleware by passing along the flow source that the
 * action carries.
 */
package promo.state

import app.navigation4.PurchaseFlowAction
import app.miberio.dsl.ReduceHandler

class DismissedHandler<InputState, S, A>(
    private val sideEffects: PromoCodeSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        // Registered for PurchaseFlowFinished, so the cast expects exactly that action type.
        val action = inputState as PurchaseFlowAction.PurchaseFlowFinished
        sideEffects.middleware.onFlowClosed(action.flowSource)
    }
}
