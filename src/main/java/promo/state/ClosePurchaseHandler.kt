/*
 * Hands the purchase flow's bravoVikFlowState, read from the global state, to the middleware's
 * onClosePurchase.
 */
package promo.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClosePurchaseHandler<InputState, S, A>(
    private val sideEffects: PromoCodeSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        // The cast throws if the state passed in is not a GlobalState.
        val globalState = state as GlobalState
        val purchaseState = globalState.purchaseFlowState
        sideEffects.middleware.onClosePurchase(purchaseState.bravoVikFlowState)
    }
}
