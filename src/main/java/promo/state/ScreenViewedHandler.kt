/*
 * Reports that the enter-code screen was viewed by forwarding the source from the
 * EnterPromoCodeScreenViewed action; the state argument is unused.
 */
package promo.state

import app.miberio.dsl.ReduceHandler

class ScreenViewedHandler<InputState, S, A>(
    private val sideEffects: PromoCodeSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as PromoCodeAction.EnterPromoCodeScreenViewed
        sideEffects.middleware.onEnterScreenViewed(action.source)
    }
}
