/*
 * Passes the promo code state, read from the global state without checking its variant, to the
 * middleware's onOfferLoaded.
 */
package promo.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class OfferLoadedHandler<InputState, S, A>(
    private val sideEffects: PromoCodeSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val globalState = state as GlobalState
        sideEffects.middleware.onOfferLoaded(globalState.promoCodeState)
    }
}
