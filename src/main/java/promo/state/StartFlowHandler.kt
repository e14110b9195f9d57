/*
 * Forwards the source of a StartPromoCodeFlow action to the middleware's startPromoCodeFlow and
 * ignores the state argument.
 */
package promo.state

import app.miberio.dsl.ReduceHandler

class StartFlowHandler<InputState, S, A>(
    private val sideEffects: PromoCodeSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as PromoCodeAction.StartPromoCodeFlow
        sideEffects.middleware.startPromoCodeFlow(action.source)
    }
}
