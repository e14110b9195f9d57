/*
 * Forwards a back click to the middleware with the flow's source, but only while the promo code
 * state is in Validation.
 */
package promo.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class BackClickedHandler<InputState, S, A>(
    private val sideEffects: PromoCodeSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val globalState = state as GlobalState
        // Any other promo code state makes the handler return without calling the middleware.
        val promoState = globalState.promoCodeState as? PromoCodeState.Validation ?: return
        sideEffects.middleware.onBackClicked(promoState.source)
    }
}
